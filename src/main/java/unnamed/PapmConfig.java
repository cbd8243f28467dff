package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 崩溃上报的配置与公共字段
 */
public class PapmConfig {
    private final Application app;

    public PapmConfig(Application app) {
        this.app = app;
    }

    public boolean isWifiOnly() {
        return false;
    }

    public boolean isForceUpload() {
        return false;
    }

    /** 本次启动的存活时长 */
    public long getLiveTime() {
        return CrashUtil.now() - Papm.getInstance().getStartTime();
    }

    public boolean isAppStartByUser() {
        return true;
    }

    public String getAppVersion() {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public Map<String, String> getExtraInfo() {
        return new HashMap<>();
    }

    public String getChannel() {
        return "";
    }

    public String getUserId() {
        return "";
    }

    public String getNetwork() {
        return DeviceUtil.isNetworkConnected(app) ? "connected" : "none";
    }

    public String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public String getSocModel() {
        return Build.HARDWARE;
    }

    public String getLogcat() {
        return CommonUtil.dumpLog(android.os.Process.myPid());
    }
}
