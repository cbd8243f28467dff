// Stands in for the content SDK's preferences provider (shrunk name as called: Ԝ = default store).
package com.bytedance.sdk.dp.utils;

public class u116b {
    private static SPUtils def;

    public static synchronized SPUtils Ԝ() {
        if (def == null) def = new SPUtils("ttdp_default");
        return def;
    }
}
