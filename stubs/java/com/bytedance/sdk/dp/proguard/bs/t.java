// Stands in for the content SDK's per-tag video preload manager
// (shrunk names as called: आ = instance, ᅫ = reset a tag, ස = release a tag).
package com.bytedance.sdk.dp.proguard.bs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class t {
    private static t instance;
    private final Map<String, Integer> resets = new HashMap<>();

    public static synchronized t आ(Context context) {
        if (instance == null) instance = new t();
        return instance;
    }

    public synchronized void ᅫ(String tag) {
        Integer n = resets.get(tag);
        resets.put(tag, n == null ? 1 : n + 1);
    }

    public synchronized void ස(String tag) {
        resets.remove(tag);
    }
}
