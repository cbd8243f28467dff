// Stand-in for Pangle's (com.bytedance.sdk.openadsdk) TTNativeAd: a native ad's material and its interaction listener.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface TTNativeAd {
    String getTitle();
    String getDescription();
    String getButtonText();
    Bitmap getAdLogo();
    View getAdView();
    TTImage getIcon();
    TTImage getVideoCoverImage();
    List<TTImage> getImageList();
    void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }
}
