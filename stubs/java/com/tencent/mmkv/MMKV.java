// Stand-in for Tencent MMKV (com.tencent:mmkv, whose AAR holds only native libraries): a key-value store
// handed on to SharedPreferences, one preferences file per MMKV id.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.Set;

public class MMKV {
    public static final int SINGLE_PROCESS_MODE = 1;
    private static Context appContext;
    private final SharedPreferences sp;

    private MMKV(SharedPreferences sp) { this.sp = sp; }

    public static String initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID, int mode, String cryptKey) {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) { return sp.edit().putString(key, value).commit(); }
    public boolean encode(String key, boolean value) { return sp.edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return sp.edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return sp.edit().putLong(key, value).commit(); }
    public boolean encode(String key, double value) { return sp.edit().putLong(key, Double.doubleToRawLongBits(value)).commit(); }
    public boolean encode(String key, Set<String> value) { return sp.edit().putStringSet(key, value).commit(); }

    public String decodeString(String key, String defaultValue) { return sp.getString(key, defaultValue); }
    public boolean decodeBool(String key, boolean defaultValue) { return sp.getBoolean(key, defaultValue); }
    public int decodeInt(String key, int defaultValue) { return sp.getInt(key, defaultValue); }
    public long decodeLong(String key, long defaultValue) { return sp.getLong(key, defaultValue); }
    public Set<String> decodeStringSet(String key) { return sp.getStringSet(key, null); }
}
