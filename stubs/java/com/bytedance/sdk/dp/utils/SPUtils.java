// Stands in for the content SDK's preferences helper over SharedPreferences.
package com.bytedance.sdk.dp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SPUtils {
    private final SharedPreferences sp;

    private static final java.util.Map<String, SPUtils> stores = new java.util.HashMap<>();

    public static synchronized SPUtils getInstance(String name) {
        SPUtils s = stores.get(name);
        if (s == null) stores.put(name, s = new SPUtils(name));
        return s;
    }

    public SPUtils(String name) {
        sp = InnerManager.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public String getString(String key, String def) {
        return sp.getString(key, def);
    }

    public long getLong(String key, long def) {
        return sp.getLong(key, def);
    }

    public int getInt(String key, int def) {
        return sp.getInt(key, def);
    }

    public Set<String> getStringSet(String key, Set<String> def) {
        return sp.getStringSet(key, def);
    }

    public void put(String key, boolean v) {
        sp.edit().putBoolean(key, v).apply();
    }

    public void put(String key, String v) {
        sp.edit().putString(key, v).apply();
    }

    public void put(String key, long v) {
        sp.edit().putLong(key, v).apply();
    }

    public void put(String key, int v) {
        sp.edit().putInt(key, v).apply();
    }

    public void put(String key, Set<String> v) {
        sp.edit().putStringSet(key, v).apply();
    }
}
