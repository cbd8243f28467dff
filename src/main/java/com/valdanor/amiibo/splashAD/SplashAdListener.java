/*
 * Callbacks a splash ad sends to the host, extending BaseAdListener. Within this code, SplashView
 * calls onADPresent on attach, onADClicked after a click or shake, and onADDismissed on skip, at
 * countdown end or on a return after a click. It calls onRenderFailed when the image load fails
 * and onADExposure after a one-second impression.
 */
package com.valdanor.amiibo.splashAD;

import androidx.annotation.NonNull;

import com.valdanor.amiibo.CloseType;
import com.valdanor.amiibo.view.BaseAdListener;

public interface SplashAdListener extends BaseAdListener {

    /**
     * 开屏页展示
     */
    public void onADPresent();

    /**
     * 开屏页成功拉取，返回本次开屏页的Ecpm
     */
    public void onADLoadSuccessBidding(int ecpm);

    /**
     * 开屏页成功拉取，未返回本次开屏页的Ecpm
     */
    public void onADLoadSuccessWaterFall();
    /**
     * 开屏页拉取失败
     */
    public void onADLoadFailure(@NonNull Exception e);

    /**
     * 开屏页被点击，被摇动
     */
    public void onADClicked();

    /**
     * 开屏页被关闭，关闭类型通过CloseType来获取
     */
    public void onADDismissed(@NonNull CloseType closeType);

    /**
     * 开屏页渲染失败
     */
    public void onRenderFailed();

    /**
     * 广告有效曝光
     */
    public void onADExposure();
}
