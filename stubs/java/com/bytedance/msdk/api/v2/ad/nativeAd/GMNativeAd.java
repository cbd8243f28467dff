// Stand-in for GroMore's (com.bytedance.msdk) GMNativeAd: a loaded native ad. From a built-in network it is a plain
// view saying which ad it is (shown when attached, clicked when tapped); from a custom network it is that network's ad.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class GMNativeAd {
    private final GMCustomNativeAd custom;
    private final GMAdEcpmInfo info;
    private final TextView view;
    private GMNativeExpressAdListener listener;

    public GMNativeAd(Context context, GMCustomNativeAd custom, GMAdEcpmInfo info) {
        this.custom = custom;
        this.info = info;
        view = custom != null ? null : new TextView(context);
        if (view != null) {
            view.setText("信息流 native ad\n" + info);
            view.setGravity(Gravity.CENTER);
            view.setOnClickListener(v -> { if (listener != null) listener.onAdClick(); });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(); }
                public void onViewDetachedFromWindow(View v) {}
            });
        }
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
        if (custom != null) custom.listener = listener;
    }

    public void render() {
        if (custom != null) custom.render();
        else GMMediationAdSdk.post(() -> { if (listener != null) listener.onRenderSuccess(-1f, -2f); });
    }

    public View getExpressView() { return custom != null ? custom.getExpressView() : view; }
    public GMAdEcpmInfo getShowEcpm() { return info; }
    public void destroy() { if (custom != null) custom.onDestroy(); }
}
