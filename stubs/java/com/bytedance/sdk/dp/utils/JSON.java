// Stands in for the content SDK's JSON helpers (null-safe reads with defaults).
package com.bytedance.sdk.dp.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JSON {
    public static String getString(JSONObject o, String key, String def) {
        return o == null || o.isNull(key) ? def : o.optString(key, def);
    }

    public static String getString(JSONObject o, String key) {
        return getString(o, key, null);
    }

    public static JSONObject getJsonObject(JSONObject o, String key) {
        return o == null ? null : o.optJSONObject(key);
    }

    public static JSONArray getJsonArray(JSONObject o, String key) {
        return o == null ? null : o.optJSONArray(key);
    }

    public static long getLong(JSONObject o, String key, long def) {
        return o == null ? def : o.optLong(key, def);
    }

    public static int getInt(JSONObject o, String key, int def) {
        return o == null ? def : o.optInt(key, def);
    }

    public static int getInt(JSONObject o, String key) {
        return getInt(o, key, 0);
    }

    public static boolean getBoolean(JSONObject o, String key, boolean def) {
        return o == null ? def : o.optBoolean(key, def);
    }

    public static void putObject(JSONObject o, String key, Object value) {
        try {
            o.put(key, value);
        } catch (Exception ignored) {
        }
    }

    public static void putInt(JSONObject o, String key, int value) {
        putObject(o, key, value);
    }

    public static void putLong(JSONObject o, String key, long value) {
        putObject(o, key, value);
    }

    public static Object getObject(JSONObject o, String key) {
        return o == null ? null : o.opt(key);
    }

    public static JSONArray buildArr(String s) {
        try {
            return new JSONArray(s);
        } catch (Exception e) {
            return null;
        }
    }

    public static long getLong(JSONObject o, String key) {
        return getLong(o, key, 0);
    }

    public static JSONObject build(String s) {
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            return null;
        }
    }
}
