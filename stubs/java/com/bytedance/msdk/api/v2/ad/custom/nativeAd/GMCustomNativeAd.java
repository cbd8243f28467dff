// Stand-in for GroMore's (com.bytedance.msdk) GMCustomNativeAd: a custom network's native ad (self-rendered or
// template); its call* methods report to the listener of the GMNativeAd that wraps it, on the main thread.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class GMCustomNativeAd extends GMCustomBaseNativeAd {
    public GMNativeExpressAdListener listener;
    public String title, description, actionText, iconUrl, imageUrl, source;
    public List<String> imageList;
    private int adImageMode;

    public void setTitle(String s) { title = s; }
    public void setDescription(String s) { description = s; }
    public void setActionText(String s) { actionText = s; }
    public void setIconUrl(String s) { iconUrl = s; }
    public void setImageUrl(String s) { imageUrl = s; }
    public void setImageList(List<String> list) { imageList = list; }
    public void setSource(String s) { source = s; }
    public void setAdImageMode(int mode) { adImageMode = mode; }
    public int getAdImageMode() { return adImageMode; }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() { return GMAdConstant.AdIsReadyStatus.AD_IS_READY; }
    public void onDestroy() {}
    public void onPause() {}
    public void onResume() {}
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {}
    public boolean hasDislike() { return false; }
    public View getExpressView() { return null; }
    public void render() {}

    public final void callNativeAdClick() { GMMediationAdSdk.post(() -> { if (listener != null) listener.onAdClick(); }); }
    public final void callNativeAdShow() { GMMediationAdSdk.post(() -> { if (listener != null) listener.onAdShow(); }); }
    public final void callNativeRenderFail(View view, String msg, int code) { GMMediationAdSdk.post(() -> { if (listener != null) listener.onRenderFail(view, msg, code); }); }
    public final void callNativeRenderSuccess(float width, float height) { GMMediationAdSdk.post(() -> { if (listener != null) listener.onRenderSuccess(width, height); }); }
}
