// Stands in for the content SDK's content level.
package com.bytedance.sdk.dp;

public enum DPArticleLevel {
    LEVEL_1, LEVEL_2;

    public int getLevel() {
        return ordinal() + 1;
    }
}
