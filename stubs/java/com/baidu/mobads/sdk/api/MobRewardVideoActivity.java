// Stand-in for Baidu (com.baidu.mobads)'s ad activity MobRewardVideoActivity: the GroMore ad screen stand-in under the class name the app checks.
package com.baidu.mobads.sdk.api;

import com.bytedance.msdk.api.v2.GMAdActivity;

public class MobRewardVideoActivity extends GMAdActivity {
}
