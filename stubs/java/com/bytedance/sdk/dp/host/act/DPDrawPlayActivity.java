// Stands in for the content SDK's full-screen player entry (shrunk names as called: ᝇ / ဦ = open an entry).
// The SDK's player screen is not part of the app: the request is logged and kept as the last one.
package com.bytedance.sdk.dp.host.act;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPWidgetListener;
import com.bytedance.sdk.dp.utils.LG;

import unnamed.FeedItem;

public class DPDrawPlayActivity {
    public static FeedItem lastOpened;

    public static void ᝇ(FeedItem feed, String appId, String appName, String scene, IDPWidgetListener l, IDPAdListener ad) {
        lastOpened = feed;
        LG.d("DPDrawPlay", "open " + feed.getId() + " scene=" + scene + " app=" + appId);
    }

    public static void ဦ(FeedItem feed, String sessionId, String token, String scene, IDPWidgetListener l, IDPAdListener ad) {
        ᝇ(feed, sessionId, token, scene, l, ad);
    }
}
