/*
 * Reads the app's own version code and name, returns build-constant device fields, fetches the
 * device's public IP and city from a remote service and caches them in SpHelper, and hashes
 * strings to lowercase hex MD5. getVersionCode and getVersionName both go through getPackageInfo2,
 * which yields null when the package lookup fails, so they fall back to 0 or an empty string.
 * getNetIp does blocking network I/O on the calling thread and returns an empty string on any
 * failure.
 */
package com.garrilix.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.app.JlApp;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONObject;

import unnamed.SpHelper;

/**
 * 获取设备信息
 */
public class DeviceInfoUtils {

    /**
     * 获取PackageInfo对象
     */
    public static PackageInfo getPackageInfo2(Context context) {
        PackageInfo pi = null;

        // The lookup uses the app's own package name with flags 0, so only basic fields are
        // filled; NameNotFoundException is only logged and null is returned.
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pi;
    }

    /**
     * 获取手机应用版本号
     */
    public static int getVersionCode() {
        // Uses the application context from JlApp.instance rather than a caller-supplied one, so
        // that instance must be set before this runs.
        PackageInfo pinfo = getPackageInfo2(JlApp.instance.getApplicationContext());
        if (pinfo != null) {
            return pinfo.versionCode;
        }
        return 0;
    }


    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context) {
        PackageInfo pinfo = getPackageInfo2(context);
        if (pinfo != null) {
            return pinfo.versionName;
        }
        return "";
    }

    /**
     * 获取手机品牌
     */
    public static String getBrand() {
        return android.os.Build.BRAND;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
    public static String getModel() {
        return Build.MODEL;
    }
    /**
     * 获取设备外网Ip地址，并保存IP和城市名
     */
    public static String getNetIp() {
        URL infoUrl = null;
        InputStream inStream = null;
        String netip = "";

        String cityName="";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            // getResponseCode sends the request; any status other than 200 returns "" at once
            // without touching the cached values.
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();

                // 读取时复用netip保存每一行
                while ((netip = reader.readLine()) != null) {
                    strber.append(netip + "\n");
                }
                netip = "";
                inStream.close();
                // 从反馈的结果中提取出IP地址
                int start = strber.indexOf("{");
                int end = strber.indexOf("}");
                String json = strber.substring(start, end + 1);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optString yields "" for a missing key, so a body without cip leaves
                        // netip empty and nothing is cached.
                        netip = jsonObject.optString("cip");
                        cityName = jsonObject.optString("cname");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                return "";
            }
            // Only a non-empty IP overwrites the cache; the city is stored with it even when
            // empty.
            if(!TextUtils.isEmpty(netip)) {
                SpHelper spHelper = SpHelper.INSTANCE;
                spHelper.put("KEY_IP_ADDRESS", netip);
                spHelper.put("KEY_CITY_NAME", cityName);
            }
            Log.e("getNetIp","getNetIp ip = "+netip+" cname = "+cityName);
            return netip;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // On success the stream was already closed once; closing again here is wrapped in its
            // own catch, and the connection is always disconnected.
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }

        // Reached only after a caught exception; returns whatever netip held at that point,
        // usually "".
        return netip;
    }

    /**
     * 计算字符串的MD5值
     */
    public static String md5(String text) {
        // Null or empty input returns "" instead of the digest of zero bytes.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        MessageDigest msgDigest = null;

        try {
            msgDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            System.exit(-1);
        }

        // reset clears any earlier state, and the text is hashed as its UTF-8 bytes.
        try {
            msgDigest.reset();
            msgDigest.update(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] byteDigest = msgDigest.digest();


        StringBuffer byteDigestHex = new StringBuffer();
        // Each byte is masked with 0xFF to get 0 to 255 and padded to two hex digits, e.g. 0x0A
        // gives "a" then "0a", and -1 gives 255 then "ff"; the 16 MD5 bytes give 32 characters.
        for (int i = 0; i < byteDigest.length; i++) {
            if (Integer.toHexString((byteDigest[i] & 0xFF)).length() == 1) {

                byteDigestHex.append("0").append(Integer.toHexString((byteDigest[i] & 0xFF)));
            } else {
                byteDigestHex.append(Integer.toHexString((byteDigest[i] & 0xFF)));
            }
        }
        return byteDigestHex.toString();
    }
}
