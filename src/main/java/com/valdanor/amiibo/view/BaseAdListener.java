package com.valdanor.amiibo.view;

/**
 * 广告回调基类
 */
public interface BaseAdListener {
    /**
     * 落地页关闭
     */
    default void onLandViewDismissed() {
    }
}
