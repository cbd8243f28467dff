package com.valdanor.amiibo.splashAD;

import android.view.ViewGroup;

import unnamed.BaseAdController;

public class SplashAdController extends BaseAdController {

    private SplashAdListener listener;
    private ViewGroup container;
    private boolean rendered = false;

    public void bind(SplashAdListener listener, ViewGroup container) {
        this.listener = listener;
        this.container = container;
    }

    public void show() {
        if (!rendered && container != null) {
            SplashView splashView = new SplashView(container.getContext(), listener, this);
            splashView.render(container);
            rendered = true;
        }
    }
}
