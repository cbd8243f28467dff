// Stands in for the content SDK's native data item handed to the host.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
    String getTitle();

    void enterDetail();
}
