/*
 * Request-chain interceptor shared as one instance. It takes a request object from the incoming
 * chain through ܙ(), calls Ԝ with "User-Agent" and then ဥ with that name and the value from
 * UserAgentProvider. It then passes each usable pair from the DPCave.b map to ဥ and returns what
 * the chain yields for request.ሊ().
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.DPCave;

import java.io.IOException;
import java.util.Map;

/**
 * 接口请求头
 */
public class HeaderInterceptor implements com.bytedance.sdk.dp.proguard.bu.u1721 {

    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static HeaderInterceptor INSTANCE = new HeaderInterceptor();

    private HeaderInterceptor() {
    }

    public static HeaderInterceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public com.bytedance.sdk.dp.proguard.bu.uc95 आ(com.bytedance.sdk.dp.proguard.bu.u1721.u906 chain) throws IOException {
        com.bytedance.sdk.dp.proguard.bu.u112b.u906 request = chain.a().ܙ();

        // 设置 UA
        request.Ԝ("User-Agent");
        String userAgent = UserAgentProvider.getUserAgent();
        request.ဥ("User-Agent", userAgent);

        // 自定义 header
        Map<String, String> extraHeaders = DPCave.b;
        if (extraHeaders != null && !extraHeaders.isEmpty()) {
            for (Map.Entry<String, String> entry : extraHeaders.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // A pair with a null or empty key or value is skipped rather than passed on.
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }

                request.ဥ(key, value);
            }
        }

        return chain.आ(request.ሊ());
    }
}
