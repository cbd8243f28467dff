// Stands in for the content SDK's inner-push widget parameters.
package com.bytedance.sdk.dp;

public class DPWidgetInnerPushParams extends DPWidgetParams {
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
}
