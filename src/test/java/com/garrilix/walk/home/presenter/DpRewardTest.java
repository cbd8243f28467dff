package com.garrilix.walk.home.presenter;

import static host.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelletia.app.App;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.DpRewardDialogFragment;
import com.garrilix.walk.home.activity.HomeActivity;


import host.CloseActivities;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import server.BackendServer;
import unnamed.UserManager;

/** The drama tab's floating red packet: played videos fill its ring, the full ring's dialog takes the reward from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h2000dp")
public class DpRewardTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    @Before
    public void startServer() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        UserManager.getInstance().setUid("u1");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    private static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private static View floatingRedPacket(Activity home) {
        ShadowWindowManagerImpl windows = Shadow.extract(home.getWindowManager());
        for (View v : windows.getViews()) {
            if (v.findViewById(R.id.games_add_gold_view) != null) return v;
        }
        return null;
    }

    @Test
    public void watchedDramaFillsTheRedPacketAndItsRewardReachesTheServer() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((LinearLayout) home.findViewById(R.id.ll_tabs)).getChildAt(2).performClick();
        View root = home.getWindow().getDecorView();
        await(() -> find(root, "短剧: 归来 · 第1集") != null);
        View redPacket = floatingRedPacket(home);
        assertNotNull(redPacket);

        // not full yet: a tap asks nothing of the server
        redPacket.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(BackendServer.requests().stream().noneMatch(r -> r.startsWith("Dp/getReward")));

        // playing an episode fills the ring; a tap then fetches the reward and offers it
        find(root, "选集").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        await(() -> find(sheet.getWindow().getDecorView(), "第2集") != null);
        find(sheet.getWindow().getDecorView(), "第2集").performClick();
        redPacket.performClick();
        await(() -> home.getSupportFragmentManager().findFragmentByTag("RewardDialog") != null);
        DpRewardDialogFragment dialog = (DpRewardDialogFragment) home.getSupportFragmentManager().findFragmentByTag("RewardDialog");
        await(() -> dialog.getView() != null);
        assertEquals("10 金币", ((TextView) dialog.getView().findViewById(R.id.dp_reward_gold_tv)).getText().toString());

        dialog.getView().findViewById(R.id.dp_reward_normal).performClick();
        await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("Dp/postReward") && r.contains("task_id=1")));
        await(() -> "+10 金币".equals(ShadowToast.getTextOfLatestToast()));
    }
}
