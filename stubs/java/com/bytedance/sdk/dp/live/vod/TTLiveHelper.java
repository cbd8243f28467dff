// Stands in for the content SDK's live entry. No live plugin is present, so there is no room to open.
package com.bytedance.sdk.dp.live.vod;

import com.bytedance.sdk.dp.utils.LG;

public class TTLiveHelper {
    public static void enterRoomWithDraw() {
        LG.e("TTLiveHelper", "enterRoomWithDraw: no live plugin");
    }
}
