// Stands in for the content SDK's video card widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetVideoCardParams extends DPWidgetParams {
}
