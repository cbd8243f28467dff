// Stand-in for GDT (com.qq.e)'s ad activity RewardvideoPortraitADActivity: the GroMore ad screen stand-in under the class name the app checks.
package com.qq.e.ads;

import com.bytedance.msdk.api.v2.GMAdActivity;

public class RewardvideoPortraitADActivity extends GMAdActivity {
}
