/*
 * Keeps one process-wide holder of app and device details for report code. Values are filled
 * either eagerly by init or lazily by the getters, which fetch from the SDK context whenever the
 * cached string is empty, so getters work before init but then call into SdkContext.
 */
package com.valdanor.report;

import android.app.Application;
import android.text.TextUtils;

import unnamed.AppUtil;
import unnamed.DeviceUtil;
import unnamed.SdkConfig;
import unnamed.SdkContext;

public class AppInfo {
    private volatile static AppInfo instance;

    public static AppInfo getInstance() {
        if (instance != null) {
            return instance;
        }

        // Double-checked locking: the second null check inside the lock stops two threads that
        // both passed the first check from creating two instances, and volatile makes the
        // published instance visible to all threads.
        synchronized (AppInfo.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AppInfo();
        }

        return instance;
    }

    private String buildNo;
    private String extraTag;
    private String deviceId;
    private String deviceModel;
    // -1 until init() runs, then 1 or 0
    private int debugFlag = -1;

    private AppInfo() {
    }

    public String getExtraTag() {
        return extraTag;
    }

    public boolean isDebug() {
        // Before init the answer is recomputed on each call from the test-keys and superuser
        // checks; after init it is fixed to the isRooted result.
        if (debugFlag == -1) {
            return DeviceUtil.isTestKeysBuild() || DeviceUtil.hasSuperuserApk();
        }
        return debugFlag == 1;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            Application application = SdkContext.getInstance().getApplication();
            deviceId = DeviceUtil.getUniqueId(application);
        }
        return deviceId;
    }

    public String getBuildNo() {
        if (TextUtils.isEmpty(buildNo)) {
            buildNo = SdkContext.getInstance().getConfig().getBuildNo();
        }

        return buildNo;
    }

    public void setExtraTag(String extraTag) {
        this.extraTag = extraTag;
    }

    public void init() {
        Application application = SdkContext.getInstance().getApplication();
        SdkConfig config = SdkContext.getInstance().getConfig();
        deviceId = DeviceUtil.getUniqueId(application);
        buildNo = config.getBuildNo();
        AppUtil.init(application);
        deviceModel = config.getDeviceModel();
        debugFlag = DeviceUtil.isRooted() ? 1 : 0;
    }

    public String getDeviceModel() {
        // A model of unknown in any letter case is treated like an empty one and fetched again
        // from the config.
        if (TextUtils.isEmpty(deviceModel) || "unknown".equalsIgnoreCase(deviceModel)) {
            deviceModel = SdkContext.getInstance().getConfig().getDeviceModel();
        }
        return deviceModel;
    }
}
