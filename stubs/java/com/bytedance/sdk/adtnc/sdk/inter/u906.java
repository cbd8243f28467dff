// Stands in for the ad TNC SDK's domain-config fetcher (shrunk name as called: आ = GET a url, body as text).
package com.bytedance.sdk.adtnc.sdk.inter;

import java.util.Map;

public interface u906 {
    String आ(ITNCDepend depend, String url, Map<String, String> headers) throws Exception;
}
