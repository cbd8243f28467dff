/*
 * Entry point for a splash ad. It is built from an AdInfo and a listener, creates its own
 * SplashAdController and a mode of 0, and hands these to the AdManager singleton for showing and
 * for bidding feedback.
 */
package com.valdanor.amiibo.splashAD;

import android.view.ViewGroup;

import com.valdanor.amiibo.AdInfo;

import unnamed.AdManager;

public class SplashAdLoader {

    private final SplashAdController controller;
    private final SplashAdListener listener;
    private final AdInfo adInfo;
    private final int mode;

    public SplashAdLoader(AdInfo adInfo, SplashAdListener listener) {
        this.adInfo = adInfo;
        this.listener = listener;
        this.controller = new SplashAdController();
        this.mode = 0;
    }

    /**
     * showAd方法用于输出本次开屏页的广告
     * @param container 开屏页的容器View，广告位将负责把View加入本container
     */
    public void showAd(ViewGroup container) {
        // Passes the container along with the controller created in the constructor. notifyBidding
        // passes the same controller instance.
        AdManager.getInstance().showSplashAd(controller, adInfo, listener, container, mode,
                                    true);
    }

    /**
     * notifyBidding方法用于向SDK反馈bidding结果
     * @param secondPrice 上一条bidding的第二高价
     */
    public void notifyBidding(int secondPrice) {
        // The second price is forwarded unchanged, together with the slot id taken from adInfo.
        AdManager.getInstance().notifyBidding(controller, secondPrice, adInfo.getSlotId());
    }
}
