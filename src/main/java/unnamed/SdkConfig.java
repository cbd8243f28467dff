package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * 上报头与异常记录所需的应用、设备状态
 */
public class SdkConfig {
    private final Application app;

    public SdkConfig(Application app) {
        this.app = app;
    }

    public String getProcessName() {
        return CommonUtil.getProcessName(app);
    }

    public boolean isForeground() {
        return CommonUtil.isAppInForeground(app);
    }

    public boolean isLive() {
        return Papm.getInstance().getStartTime() > 0;
    }

    public String getBuildNo() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return String.valueOf(info.versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public boolean isLiveDisabled() {
        return false;
    }

    public boolean getUserActionSign() {
        return false;
    }
}
