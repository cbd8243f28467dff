// Stands in for the content SDK's base of elements (shrunk class name as the callers extend it).
package com.bytedance.sdk.dp.host.core.base;

import android.view.View;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Collections;
import java.util.List;

public abstract class uc95 implements IDPElement {
    private int shows;

    @Override
    public abstract View getView();

    @Override
    public List<IDPNativeData> getApiDatas() {
        return Collections.emptyList();
    }

    @Override
    public void reportShow() {
        LG.d("DPElement", getClass().getSimpleName() + " shown " + (++shows));
    }

    public void refresh() {
    }

    public int getCommentCount() {
        return 0;
    }

    public long getPublishTime() {
        return 0;
    }

    public String getTitle() {
        return "";
    }

    public String getUserName() {
        return null;
    }

    @Override
    public void destroy() {
    }
}
