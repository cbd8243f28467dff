package unnamed;

import android.app.Application;

/**
 * 广告SDK的宿主信息与app key
 */
public class SdkInitializer {
    private static final SdkInitializer instance = new SdkInitializer();
    private HostInfo hostInfo;
    private String appKey;

    public static SdkInitializer getInstance() {
        return instance;
    }

    public void init(Application app, HostInfo hostInfo) {
        this.hostInfo = hostInfo;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public HostInfo getHostInfo() {
        return hostInfo;
    }
}
