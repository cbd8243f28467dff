// Stands in for the content SDK's banner widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetBannerParams extends DPWidgetParams {
}
