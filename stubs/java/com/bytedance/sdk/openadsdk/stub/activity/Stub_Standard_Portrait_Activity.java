// Stand-in for Pangle (com.bytedance.sdk.openadsdk)'s ad activity Stub_Standard_Portrait_Activity: the GroMore ad screen stand-in under the class name the app checks.
package com.bytedance.sdk.openadsdk.stub.activity;

import com.bytedance.msdk.api.v2.GMAdActivity;

public class Stub_Standard_Portrait_Activity extends GMAdActivity {
}
