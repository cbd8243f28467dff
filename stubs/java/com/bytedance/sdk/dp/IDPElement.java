// Stands in for the content SDK's element (a widget the host places or reads).
package com.bytedance.sdk.dp;

import android.view.View;

import java.util.List;

public interface IDPElement {
    View getView();

    List<IDPNativeData> getApiDatas();

    void reportShow();

    void destroy();
}
