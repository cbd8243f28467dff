// Stands in for the content SDK's install id (shrunk name as called: Ԝ = this install's id, made once).
package com.bytedance.sdk.dp.utils;

import java.util.UUID;

public class u53a {
    public static synchronized String Ԝ() {
        SPUtils sp = u116b.Ԝ();
        String id = sp.getString("install_uid", null);
        if (id == null) sp.put("install_uid", id = UUID.randomUUID().toString());
        return id;
    }
}
