/*
 * Carries one Wi-Fi detection entry: a title, text, type and status code, a list of option
 * strings, device information and an isEnd flag, all with plain accessors. Java serialization of
 * an instance succeeds only if every element in items and deviceInfos is itself serializable.
 */
package com.garrilix.common.bean.walk;

import java.io.Serializable;
import java.util.List;

public class WifiDetectBean implements Serializable {
    /**
     * Read through isEnd and written through setEnd; it stays false until setEnd(true) is called.
     */
    private boolean isEnd;
    private String title; //标题
    private String itemText; //内容
    private int itemType; //类型
    private List<String> items;// 选项
    private int itemStatus; //状态
    private List<DeviceInfo> deviceInfos; //设备信息

    public List<DeviceInfo> getDeviceInfos() {
        return deviceInfos;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public String getItemText() {
        return itemText;
    }

    public int getItemType() {
        return itemType;
    }

    public List<String> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setDeviceInfos(List<DeviceInfo> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
