package unnamed;

/**
 * 广告SDK是否允许采集设备信息
 */
public class DeviceSettings {
    private static final DeviceSettings instance = new DeviceSettings();

    public static DeviceSettings getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return true;
    }
}
