// Stand-in for the screen a GroMore full-screen ad (reward video, interstitial, full-screen video) plays in: a plain
// activity that says which ad it is; showing it reports the show, a tap on the ad a click, closing it the close.
// The networks' own ad activities extend it.
package com.bytedance.msdk.api.v2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.MobRewardVideoActivity;
import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.kwad.sdk.api.proxy.app.FeedDownloadActivity;
import com.kwad.sdk.api.proxy.app.KsRewardVideoActivity;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;

import java.util.HashMap;
import java.util.Map;

public class GMAdActivity extends Activity {
    public interface Session {
        void onShow();
        void onClick();
        void onClose();
    }

    private static final Map<Integer, Session> SESSIONS = new HashMap<>();
    private static int lastId;
    private Session session;

    /** Opens the ad screen of the filling network for a reward video (reward) or an interstitial / full-screen ad. */
    public static void open(Activity host, boolean reward, String label, Session session) {
        String n = GMMediationAdSdk.network;
        Class<?> screen = GMAdActivity.class;
        if ("pangle".equals(n)) screen = Stub_Standard_Portrait_Activity.class;
        else if ("gdt".equals(n)) screen = reward ? RewardvideoPortraitADActivity.class : PortraitADActivity.class;
        else if (reward && "ks".equals(n)) screen = KsRewardVideoActivity.class;
        else if (reward && "baidu".equals(n)) screen = MobRewardVideoActivity.class;
        SESSIONS.put(++lastId, session);
        host.startActivity(new Intent(host, screen).putExtra("session", lastId).putExtra("label", label).putExtra("network", n));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = SESSIONS.remove(getIntent().getIntExtra("session", 0));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView close = new TextView(this);
        close.setText("✕");
        close.setPadding(40, 40, 40, 40);
        close.setOnClickListener(v -> finish());
        TextView ad = new TextView(this);
        ad.setText(getIntent().getStringExtra("label"));
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> {
            if (session != null) session.onClick();
            if ("ks".equals(getIntent().getStringExtra("network")) && !(this instanceof FeedDownloadActivity)) {
                startActivity(new Intent(this, FeedDownloadActivity.class).putExtra("label", "快手下载页 download page"));
            }
        });
        root.addView(close);
        root.addView(ad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        if (session != null) session.onShow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing() && session != null) session.onClose();
        session = null;
    }
}
