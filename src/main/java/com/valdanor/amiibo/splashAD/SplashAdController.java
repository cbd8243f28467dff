/*
 * Holds the listener and container for one splash ad. show builds and renders a SplashView at most
 * once, and closeSplash clears the container and reports a dismissal on the main thread.
 */
package com.valdanor.amiibo.splashAD;

import android.view.ViewGroup;

import com.valdanor.amiibo.CloseType;

import unnamed.BaseAdController;
import unnamed.ThreadUtils;

public class SplashAdController extends BaseAdController {

    private SplashAdListener listener;
    private ViewGroup container;
    private boolean rendered = false;

    public void bind(SplashAdListener listener, ViewGroup container) {
        this.listener = listener;
        this.container = container;
    }

    public void show() {
        // bind must run first. Without a container nothing renders and rendered stays false, so a
        // later call can still show the ad.
        if (!rendered && container != null) {
            SplashView splashView = new SplashView(container.getContext(), listener, this);
            splashView.render(container);
            rendered = true;
        }
    }

    /** 关闭开屏: 移出容器, 不再展示, 并如跳过/倒计时结束一样通知关闭 */
    public void closeSplash() {
        final ViewGroup shown = container;
        // Clearing the container first means a second closeSplash posts nothing, and a later show
        // will not render.
        container = null;
        if (shown != null) {
            // Posted to the main handler because it removes views and calls the listener.
            ThreadUtils.getMainHandler().post(() -> {
                shown.removeAllViews();
                listener.onADDismissed(CloseType.OTHER);
            });
        }
    }
}
