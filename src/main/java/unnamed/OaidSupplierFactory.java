package unnamed;

import android.os.Build;

/**
 * 按厂商选 OAID 读取方式, 没有对应方式时为 null
 */
public class OaidSupplierFactory {
    public static OaidSupplier create() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        if (manufacturer.contains("vivo")) {
            return new VivoOaidProvider();
        }
        if (manufacturer.contains("huawei") || manufacturer.contains("honor")) {
            return new OaidProvider("com.uodis.opendevice.OPENIDS_SERVICE", "com.huawei.hwid", new OpenDeviceIdReader());
        }
        return null;
    }
}
