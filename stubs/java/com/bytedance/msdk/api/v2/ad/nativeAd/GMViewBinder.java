// Stand-in for GroMore's (com.bytedance.msdk) GMViewBinder: the view ids of a self-rendered native ad layout.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
}
