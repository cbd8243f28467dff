/*
 * Wraps one BaiYuanListBean passed to the constructor; with no setter, it stays fixed.
 */
package com.garrilix.common.bean.walk;

public class BaiYuanTKEvent {
    private BaiYuanListBean data = null;

    public BaiYuanListBean getData() {
        return data;
    }

    public BaiYuanTKEvent(BaiYuanListBean data) {
        this.data = data;
    }
}
