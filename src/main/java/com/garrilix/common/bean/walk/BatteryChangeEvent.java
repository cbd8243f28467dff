/*
 * Carries a charging flag and two int status values, all given together at construction.
 */
package com.garrilix.common.bean.walk;

public class BatteryChangeEvent {
    private int status;
    private int batteryStatus;
    private boolean isBatteryChanging;

    /**
     * The arguments come flag first, then status, then batteryStatus.
     */
    public BatteryChangeEvent(boolean batteryChanging, int mStatus, int currentBatteryStatus) {
        this.status = mStatus;
        this.batteryStatus = currentBatteryStatus;
        isBatteryChanging = batteryChanging;
    }

    /**
     * batteryStatus has no setter, so it keeps the constructor value, while status and the flag
     * can be changed later.
     */
    public int getBatteryStatus() {
        return batteryStatus;
    }

    public int getStatus() {
        return status;
    }

    public boolean isBatteryChanging() {
        return isBatteryChanging;
    }

    public void setBatteryChanging(boolean batteryChanging) {
        isBatteryChanging = batteryChanging;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
