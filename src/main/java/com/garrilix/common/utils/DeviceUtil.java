/*
 * Reads device identifiers (per-slot and default IMEI, the Android ID and the Wi-Fi MAC) and
 * offers dp/sp/px conversions and screen-size queries. Each identifier is looked up in three
 * steps: a static field, then an SpHelper key, then the platform. A value read from the platform
 * is written back to both the field and the key, so later calls skip the system query; the IMEI
 * methods write back only non-empty values. fetchMacAddress picks a reader by API level and fills
 * m_macAddress_yuan (with colons) and m_macAddress (colons removed). getMacAddressY and
 * getMacAddress only return those cached or stored values.
 */
package com.garrilix.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.garrilix.common.app.JlApp;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.Logger;
import unnamed.SpHelper;

public class DeviceUtil {

    /**
     * These are in-memory caches that start empty and are filled lazily by their getters. An empty
     * string means not yet loaded, so an empty result keeps triggering a fresh lookup.
     */
    public static String androidId = "";
    public static String imei = "";
    public static String imei1 = "";
    public static String imei0 = "";
    /**
     * Holds the MAC exactly as read, with colons; m_macAddress holds the same text with the colons
     * removed.
     */
    public static String m_macAddress_yuan = "";
    public static String m_macAddress = "";

    /**
     * Never queries the hardware; it returns "" until fetchMacAddress has stored a value, either
     * in this process or in an earlier one.
     */
    public static String getMacAddressY() {
        if(TextUtils.isEmpty(m_macAddress_yuan)){
            m_macAddress_yuan = SpHelper.instance.getString("KEY_MAC_ADDRESS_Y","");
        }
        return m_macAddress_yuan;
    }


    @SuppressLint("MissingPermission")
    public static String getImeiBySlot(int slot) {
        // Above API 28 this returns "" before the caches are read, so even a previously stored
        // IMEI is not returned there.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            return "";
        }
        if (ContextCompat.checkSelfPermission(JlApp.instance.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Logger.d("DeviceUtil", "没有权限获取 imei");
            return "";
        }

        if (slot == 0) {
            if (!TextUtils.isEmpty(imei0)) {
                Logger.d("DeviceUtil", "Use cache mImei0 = " + imei0);
                return imei0;
            }

            imei0 = SpHelper.instance.getString("KEY_IMEI_0", "");
            if (!TextUtils.isEmpty(imei0)) {
                Logger.d("DeviceUtil", "Use cache mImei0 = " + imei0);
                return imei0;
            }

            try {
                TelephonyManager tm = (TelephonyManager) JlApp.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                // getImei(int) is looked up by reflection. If the lookup or the call throws, the
                // error is logged and control falls through to the final "".
                Method getImei = tm.getClass().getMethod("getImei", int.class);
                // The field keeps the reflected result even when it is empty, and the next call
                // then treats it as not cached and asks the platform again.
                imei0 = (String) getImei.invoke(tm, slot);
                Logger.d("DeviceUtil", "imei_0 = " + imei0);
                if (!TextUtils.isEmpty(imei0)) {
                    SpHelper.instance.putString("KEY_IMEI_0", imei0);
                    return imei0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d("DeviceUtil", "getIMEI error : " + e.getMessage());
            }
        } else {
            if (!TextUtils.isEmpty(imei1)) {
                Logger.d("DeviceUtil", "Use cache mImei1 = " + imei1);
                return imei1;
            }

            imei1 = SpHelper.instance.getString("KEY_IMEI_1", "");
            if (!TextUtils.isEmpty(imei1)) {
                Logger.d("DeviceUtil", "Use cache mImei1 = " + imei1);
                return imei1;
            }

            try {
                TelephonyManager tm = (TelephonyManager) JlApp.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
                Method getImei = tm.getClass().getMethod("getImei", int.class);
                imei1 = (String) getImei.invoke(tm, slot);
                Logger.d("DeviceUtil", "imei_1 = " + imei1);
                if (!TextUtils.isEmpty(imei1)) {
                    SpHelper.instance.putString("KEY_IMEI_1", imei1);
                    return imei1;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Logger.d("DeviceUtil", "getIMEI error : " + e.getMessage());
            }
        }
        return "";
    }

    /**
     * 获得设备硬件标识
     *
     * @return 设备硬件标识, 获取失败返回null
     */
    private static String getWifiMacAddress(final Context context) {
        // Returns null, not "", when there is no context, no Wi-Fi service or no connection info;
        // fetchMacAddress tests for null.
        if (context == null) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return null;
        }
        WifiInfo info = null;
        try {
            // An exception from getConnectionInfo is swallowed and handled the same way as missing
            // info.
            info = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        if (info == null) {
            return null;
        }
        String macAddress = info.getMacAddress();
        if (!TextUtils.isEmpty(macAddress)) {
            // Upper-casing with Locale.ENGLISH makes the result independent of the device
            // language.
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }

    private static String getMacByNetworkInterface() {
        // Only the interface named wlan0 (in any case) is read. The loop returns on the first
        // match, and null comes back if no interface has that name.
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());

            Logger.i("DeviceUtil", "all:" + all.size());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0"))
                    continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 without a hardware address ends the search with null instead of checking
                // further interfaces.
                if (macBytes == null) {
                    return null;
                }

                Logger.i("DeviceUtil", "macBytes:" + macBytes.length + "," + nif.getName());
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two upper-case hex digits and a colon; for example, bytes
                    // 0x0A and 0xA0 give "0A:A0:". The trailing colon is trimmed next.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at density
     * 2.75 is 27.5 + 0.5, which gives 28 px. If the resources cannot be read, the dp value is
     * returned unscaled.
     */
    public static int dp2px(Context context, float dp) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) dp;
        }
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Uses the same rounding but with scaledDensity, which follows the user's font-size setting.
     * Unlike dp2px, failures here are not caught.
     */
    public static int sp2px(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    /**
     * The inverse of dp2px: 28 px at density 2.75 is 10.18 + 0.5, which truncates to 10 dp.
     */
    public static int px2dp(Context context, int pxValue) {
        final float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidthDp(Context context) {

        // Density comes from the context's resources, while the pixel width comes from the default
        // display. A non-positive density is replaced by 1 so the division stays valid. Example:
        // 1080 px at density 2.75 is 392.7 + 0.5, which gives 393 dp.
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Without a WindowManager, outMetrics keeps its default zero fields, so the result is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        if (density <= 0) {
            density = 1;
        }
        return (int) ((outMetrics.widthPixels / density) + 0.5f);
    }

    /**
     * Same computation as getScreenWidthDp, but using heightPixels.
     */
    public static int getScreenHeightDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        if (density <= 0) {
            density = 1;
        }
        return (int) ((outMetrics.heightPixels / density) + 0.5f);
    }

    /**
     * Returns the raw pixel width of the default display, or 0 when no WindowManager is available.
     */
    public static int getScreenWidthPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
        }
        return outMetrics.heightPixels;
    }

    /**
     * Picks one reader by API level: the WifiManager below 23, the wlan0 sysfs file for 23 only,
     * and the wlan0 NetworkInterface from 24 onward. Any value read is cached as the raw MAC. The
     * colon-free form is cached and returned only when it differs from the constant 020000000000;
     * otherwise the method returns "".
     */
    public static String fetchMacAddress(Context context) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {//android 6.0以前的方式获取mac
            String _m = DeviceUtil.getWifiMacAddress(context);
            if (_m != null) {
                Logger.i("DeviceUtil", "android 5.0以前的方式获取mac " + _m);
                m_macAddress_yuan = _m;
                // The raw value is stored before the constant check, so getMacAddressY can return
                // a value that getMacAddress never receives.
                SpHelper.instance.putString("KEY_MAC_ADDRESS_Y", _m);

                // Removes every colon, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", the form
                // that is compared and stored.
                String mm = _m.replaceAll(":", "");
                // The case-insensitive compare makes lower-case and upper-case readings match the
                // constant alike.
                if (!mm.equalsIgnoreCase("020000000000")) {
                    SpHelper.instance.putString("KEY_MAC_ADDRESS", mm);
                    m_macAddress = mm;
                    return mm;
                }
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {//android 6.0~7.0 的方式获取mac
            // readMacFromSysFile returns the first line as read, without upper-casing, or null
            // when the file cannot be read.
            String _m = readMacFromSysFile();
            if (_m != null) {
                Logger.i("DeviceUtil", "android 6~7 的方式获取的mac " + _m);
                m_macAddress_yuan = _m;
                SpHelper.instance.putString("KEY_MAC_ADDRESS_Y", _m);
                String mm = _m.replaceAll(":", "");
                if (!mm.equalsIgnoreCase("020000000000")) {
                    m_macAddress = mm;
                    SpHelper.instance.putString("KEY_MAC_ADDRESS", mm);
                    return mm;
                }
            }
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//android 7.0以后的方式获取mac
            String _m = getMacByNetworkInterface();
            if (_m != null) {
                Logger.i("DeviceUtil", "android 7以后 的方式获取的mac " + _m);
                m_macAddress_yuan = _m;
                SpHelper.instance.putString("KEY_MAC_ADDRESS_Y", _m);

                String mm = _m.replaceAll(":", "");
                if (!mm.equalsIgnoreCase("020000000000")) {
                    m_macAddress = mm;
                    SpHelper.instance.putString("KEY_MAC_ADDRESS", mm);
                    Logger.i("DeviceUtil", "获取的mac " + mm);
                    return mm;
                }
            }
        }
        Logger.i("DeviceUtil", "没有获取到MAC");
        return "";
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceImei() {
        if (android.os.Build.VERSION.SDK_INT > 28) {
            return "";
        }
        if (ContextCompat.checkSelfPermission(JlApp.instance.getApplicationContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            Logger.d("DeviceUtil", "没有权限获取 imei");
            return "";
        }

        if (!TextUtils.isEmpty(imei)) {
            Log.e("DeviceUtil", "use cache mImei = " + imei);
            return imei;
        }

        imei = SpHelper.instance.getString("KEY_IMEI", "");

        // A stored non-empty value returns immediately, skipping the log line that the in-memory
        // path writes.
        if (!TextUtils.isEmpty(imei)) return imei;

        try {
            TelephonyManager tm = (TelephonyManager) JlApp.instance.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
            if (!TextUtils.isEmpty(imei)) {
                SpHelper.instance.putString("KEY_IMEI", imei);
                Log.e("DeviceUtil", "mImei = " + imei);
                return imei;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Has no permission or API-level gate; the lookup order is the field, then KEY_ANDEOID_ID,
     * then Settings.Secure.
     */
    public static String getAndroidId() {
        if (!TextUtils.isEmpty(androidId)) {
            Logger.d("DeviceUtil", "Use cache mAndroidId = " + androidId);
            return androidId;
        }

        androidId = SpHelper.instance.getString("KEY_ANDEOID_ID", "");
        if (!TextUtils.isEmpty(androidId)) {
            Logger.d("DeviceUtil", "Use cache mAndroidId = " + androidId);
            return androidId;
        }

        try {
            androidId = Settings.Secure.getString(JlApp.instance.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // The platform value is stored without an emptiness check. An empty value is looked up
            // again on the next call because the checks above treat it as missing.
            SpHelper.instance.putString("KEY_ANDEOID_ID", androidId);
            Logger.d("DeviceUtil", "mAndroidId = " + androidId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Converts a null result into "", so this method never returns null.
        return androidId != null ? androidId : "";
    }

    /**
     * android 6~7 需要读文件的方式读取mac
     */
    private static String readMacFromSysFile() {
        String str = null;
        // try-with-resources closes the reader even if readLine throws. Only the first line of the
        // file is used.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(new File("/sys/class/net/wlan0/address")))) {
            str = bufferedReader.readLine();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Works like getMacAddressY but for the colon-free form, which exists only after
     * fetchMacAddress has accepted a value.
     */
    public static String getMacAddress() {
        if(TextUtils.isEmpty(m_macAddress)){
            m_macAddress = SpHelper.instance.getString("KEY_MAC_ADDRESS","");
        }
        return m_macAddress;
    }
}
