/*
 * Holds an SSID, a time as a long and an isRepair value kept as an int rather than a boolean, with
 * plain getters and setters.
 */
package com.garrilix.common.bean.walk;

public class WiFiRepairBean {

    private String ssid;
    private long time;
    private int isRepair;

    /**
     * Leaves ssid null and both numeric fields at 0 until they are set.
     */
    public WiFiRepairBean() {
    }

    public int getIsRepair() {
        return isRepair;
    }

    public String getSsid() {
        return ssid;
    }

    public long getTime() {
        return time;
    }

    public void setIsRepair(int isRepair) {
        this.isRepair = isRepair;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTime(long time) {
        this.time = time;
    }


    public WiFiRepairBean(String ssid, long time, int isRepair) {
        this.ssid = ssid;
        this.time = time;
        this.isRepair = isRepair;
    }


}
