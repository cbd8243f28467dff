// Stands in for the content SDK's shared HTTP client.
package unnamed;

import com.bytedance.sdk.dp.proguard.bu.OkHttpClient;

public class HttpClient {
    private static final HttpClient INSTANCE = new HttpClient();
    private final OkHttpClient client = new OkHttpClient(new okhttp3.OkHttpClient());

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public static RequestBuilder2 newRequest() {
        return new RequestParams();
    }

    public OkHttpClient getClient() {
        return client;
    }
}
