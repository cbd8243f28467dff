// Stands in for the content SDK's ROM maker checks.
package unnamed;

import android.os.Build;

public class RomUtils {
    private static boolean maker(String... names) {
        for (String n : names) if (n.equalsIgnoreCase(Build.MANUFACTURER)) return true;
        return false;
    }

    public static boolean isHuawei() {
        return maker("huawei", "honor");
    }

    public static boolean isVivo() {
        return maker("vivo");
    }

    public static boolean hasGenericNotch() {
        return maker("oppo", "xiaomi");
    }
}
