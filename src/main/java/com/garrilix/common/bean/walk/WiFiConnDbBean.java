/*
 * Holds a Wi-Fi network's SSID, a time kept as text and a separate interval kept as a long, with
 * no behavior beyond field access.
 */
package com.garrilix.common.bean.walk;

public class WiFiConnDbBean {
    private String ssid;
    private String time;
    private long intervalTime;

    public WiFiConnDbBean() {
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTime() {
        return time;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTime(String time) {
        this.time = time;
    }


    /**
     * Leaves intervalTime at 0 until setIntervalTime is called.
     */
    public WiFiConnDbBean(String ssid, String time) {
        this.ssid = ssid;
        this.time = time;
    }
}
