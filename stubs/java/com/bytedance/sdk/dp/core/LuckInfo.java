// Stands in for the content SDK's holder of the host's grid/draw ad listeners.
package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.IDPAdListener;

public class LuckInfo {
    public static IDPAdListener sGridAdListener;
    public static IDPAdListener sDrawAdListener;
}
