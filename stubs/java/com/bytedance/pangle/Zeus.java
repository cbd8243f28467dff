// Stands in for the plugin framework. Plugins are APKs it would install; none are shipped here,
// so a plugin is installed only if its package is on this device.
package com.bytedance.pangle;

import android.content.pm.PackageInfo;

import com.bytedance.sdk.dp.utils.InnerManager;

public class Zeus {
    public static class Plugin {
        private final int version;

        Plugin(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }
    }

    private static PackageInfo info(String pkg) {
        try {
            return InnerManager.getContext().getPackageManager().getPackageInfo(pkg, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean isPluginInstalled(String pkg) {
        return info(pkg) != null;
    }

    public static Plugin getPlugin(String pkg) {
        PackageInfo i = info(pkg);
        return new Plugin(i == null ? 0 : i.versionCode);
    }
}
