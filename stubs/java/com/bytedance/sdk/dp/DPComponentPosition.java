// Stands in for the content SDK's component position (where a widget sits in the host).
package com.bytedance.sdk.dp;

public enum DPComponentPosition {
    HOME, TAB2, TAB3, OTHER
}
