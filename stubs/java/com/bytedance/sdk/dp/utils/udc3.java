// Stands in for the content SDK's clock (shrunk names as called: ಕ = instance, ᡱ = now in ms).
package com.bytedance.sdk.dp.utils;

public class udc3 {
    private static final udc3 INSTANCE = new udc3();

    public static udc3 ಕ() {
        return INSTANCE;
    }

    public long ᡱ() {
        return System.currentTimeMillis();
    }
}
