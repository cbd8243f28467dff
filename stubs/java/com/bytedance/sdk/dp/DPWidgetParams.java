// Stands in for the fields the content SDK's widget parameters share.
package com.bytedance.sdk.dp;

public class DPWidgetParams {
    public String mScene = "";
    public DPComponentPosition mComponentPosition = DPComponentPosition.OTHER;
    public IDPWidgetListener mListener;
    public IDPAdListener mAdListener;
}
