// Stands in for the content SDK's universal video widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetUniversalParams extends DPWidgetParams {
}
