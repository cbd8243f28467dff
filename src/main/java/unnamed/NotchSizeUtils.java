/*
 * Works out the screen notch size from the device vendor. Each size method returns a two-element
 * array of width then height, and getNotchHeight takes element 1 from the method matching
 * RomUtils, or else calls ue0f.ᐘ.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Method;

/**
 * <p>刘海屏相关类</p>
 */
public class NotchSizeUtils {
    /**
     * 获取刘海屏高度
     */
    public static int getNotchHeight(Context context) {
        // A null context returns 0 at once; the vendor checks then run in this order, so a device
        // matching several uses the first.
        if (context == null) {
            return 0;
        }
        if (RomUtils.isHuawei()) {
            return getHuaweiNotchSize(context)[1];
        } else if (RomUtils.isVivo()) {
            return getVivoNotchSize(context)[1];
        } else if (RomUtils.hasGenericNotch()) {
            return getDefaultNotchSize(context)[1];
        }
        return com.bytedance.sdk.dp.utils.ue0f.ᐘ(context);
    }

    /**
     * 默认刘海屏尺寸
     */
    public static int[] getDefaultNotchSize(Context context) {
        int[] ret = new int[]{0, 0};
        ret[0] = com.bytedance.sdk.dp.utils.u10d8.आ(100.0F);
        ret[1] = com.bytedance.sdk.dp.utils.u10d8.आ(27.0F);
        return ret;
    }


    /**
     * 获取华为刘海屏尺寸：width、height  int[0]值为刘海宽度 int[1]值为刘海高度
     */
    public static int[] getHuaweiNotchSize(Context context) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            // Loaded by reflection through the context's class loader; if the class or method is
            // missing or the call throws, the {0, 0} default is returned.
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
        }

        return ret;
    }

    /**
     * 获取vivo刘海屏尺寸
     */
    public static int[] getVivoNotchSize(Context context) {
        int[] ret = new int[]{0, 0};
        // Fixed width and height values that do not depend on the context.
        ret[0] = 324;
        ret[1] = 80;

        return ret;
    }

}
