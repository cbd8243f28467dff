package unnamed;

import android.app.Application;

public class SdkContext {
    private static final SdkContext instance = new SdkContext();
    private SdkConfig config;

    public static SdkContext getInstance() {
        return instance;
    }

    public Application getApplication() {
        return Papm.getInstance().getApplication();
    }

    public synchronized SdkConfig getConfig() {
        if (config == null) {
            config = new SdkConfig(getApplication());
        }
        return config;
    }
}
