/*
 * Describes the host app to a component. Implementers must supply the app id, channel and device
 * id, and every other method has a default. The log methods map straight to android.util.Log
 * levels, and isAllowed defers to the DeviceSettings singleton.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public interface HostInfo {
    default void logInfo(String str, String str2) {
        Log.i(str, str2);
    }

    default boolean isLogEnabled() {
        return true;
    }

    default String getSafeAppId() {
        // Removes every dot, so an id of a.b.c yields abc; a null id still gives an empty string
        // despite the @NonNull contract.
        String appId = getAppId();
        return appId != null ? appId.replace(".", "") : "";
    }

    default void logDebug(String str, String str2) {
        Log.d(str, str2);
    }

    @NonNull
    String getAppId();

    default String getNetworkType() {
        return "UNKNOWN";
    }


    default boolean isAllowed() {
        return DeviceSettings.getInstance().isEnabled();
    }

    default long getTimestamp() {
        return System.currentTimeMillis();
    }

    default String getExtra() {
        return "";
    }

    default boolean isCrashEnabled() {
        return true;
    }

    @NonNull
    String getChannel();


    default String getUserAgent() {
        // Builds android/manufacturer/model/release, with the middle part taken from
        // getDeviceModel, so overriding that method also changes the agent string.
        return "android/" + Build.MANUFACTURER + "/" + getDeviceModel() + "/" + Build.VERSION.RELEASE;
    }

    default Map<String, String> getHeaders() {
        // Each call returns a new empty map, so callers may fill it without affecting later calls.
        return new HashMap<>();
    }

    default boolean isTestMode() {
        return false;
    }

    default String getDeviceModel() {
        return Build.MODEL;
    }

    default String getProcessTag() {
        return "main";
    }

    @NonNull
    String getDeviceId();

    default String getCustomTag() {
        return "";
    }

    default void logInfoWithThrowable(String str, String str2, Throwable th) {
        Log.i(str, str2, th);
    }

    default void logErrorWithThrowable(String str, String str2, Throwable th) {
        Log.e(str, str2, th);
    }

    default void logError(String str, String str2) {
        Log.e(str, str2);
    }

    default void logWarnWithThrowable(String str, String str2, Throwable th) {
        Log.w(str, str2, th);
    }
}
