package com.valdanor.amiibo.view;

import android.app.Application;

import unnamed.FeedsAdRequest;
import unnamed.ShowOptions;

/**
 * 广告是否可展示
 */
public class AdShowChecker {
    /** 已拿到物料 */
    public static boolean hasMaterial(FeedsAdRequest request) {
        return request != null && request.getAdInfo() != null;
    }

    /** 已拿到物料，且属于该广告位 */
    public static boolean canShowInSlot(Application app, String slotKey, FeedsAdRequest request, ShowOptions options) {
        return hasMaterial(request) && request.getAdSlot() != null && slotKey != null && slotKey.equals(request.getAdSlot().getSlotKey());
    }
}
