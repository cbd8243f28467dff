/*
 * Pairs an IP string and a MAC string, with public device name and manufacturer fields beside
 * them.
 */
package com.garrilix.common.bean.walk;

public class DeviceInfo {
    public String mIp;
    public String mMac;
    public String mDeviceName;
    public String mManufacture;

    public DeviceInfo(String ip, String mac) {
        this.mIp = ip;
        this.mMac = mac;
    }

    /**
     * Equality and hashCode use only mIp and mMac. Both must be non-null, since each is
     * dereferenced, and mDeviceName and mManufacture never affect comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DeviceInfo info = (DeviceInfo) o;

        if (!mIp.equals(info.mIp)) return false;
        return mMac.equals(info.mMac);
    }

    @Override
    public int hashCode() {
        return mIp.hashCode() + mMac.hashCode();
    }

    @Override
    public String toString() {
        return "IP_MAC{" + "mIp='" + mIp + '\'' + ", mMac='" + mMac + '\'' + '}';
    }
}
