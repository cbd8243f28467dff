// Stand-in for Kuaishou (com.kwad.sdk)'s ad activity FeedDownloadActivity: the GroMore ad screen stand-in under the class name the app checks.
package com.kwad.sdk.api.proxy.app;

import com.bytedance.msdk.api.v2.GMAdActivity;

public class FeedDownloadActivity extends GMAdActivity {
}
