// Stands in for the content SDK's host-set extra request headers.
package com.bytedance.sdk.dp;

import java.util.Map;

public class DPCave {
    public static Map<String, String> b;
}
