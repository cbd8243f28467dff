package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 广告SDK的设备标识与竞价价格编码
 */
public class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    public String getDeviceId() {
        android.app.Application app = AdManager.getInstance().getApplication();
        return app == null ? "" : DeviceUtil.getAndroidId(app);
    }

    public String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
