package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.AdManager;
import unnamed.AdvertManager;
import unnamed.AdvertItem;

/**
 * 模版信息流广告View
 */
public abstract class FeedsBaseADView extends FrameLayout {
    protected AdvertManager advertManager;

    public FeedsBaseADView(Context context) {
        super(context);
    }

    public AdvertItem getFeedsAdvertData() {
        return advertManager == null ? null : advertManager.getAdvertItem();
    }

    /** 竞价胜出，回传胜出价格 */
    public void notifyWinPrice(int price) {
        if (advertManager != null) {
            advertManager.setWinPrice(price);
            AdManager.getInstance().reportAdDisplay(advertManager, 1);
        }
    }

    /** 渲染 */
    public abstract void render();

    /** 销毁 */
    public void destroy() {
        removeAllViews();
        advertManager = null;
    }
}
