package unnamed;

import android.content.Context;

public class AppUtil {
    private static String deviceSeed;

    public static void init(Context context) {
        deviceSeed = DeviceUtil.getUniqueId(context);
    }

    /** 设备标识的种子 */
    public static String getDeviceSeed(Context context) {
        if (deviceSeed == null) {
            init(context);
        }
        return deviceSeed;
    }
}
