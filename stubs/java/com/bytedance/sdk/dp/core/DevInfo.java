// Stands in for the content SDK's holder of host settings.
package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.IDPToastController;

public class DevInfo {
    public static class LiveConfig {
        public boolean isECommerceChannel;
    }

    public static IDPToastController sToastController;
    public static LiveConfig sLiveConfig;
    public static boolean sIsDebug;
    public static DPSdkConfig.ArticleDetailListTextStyle sArticleDetailListFontStyle = DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL;
}
