package unnamed;

import android.content.Context;

import com.zzxy.httplibrary.RetrofitClient;

/**
 * 广告服务地址（loopback上的服务，即应用的服务地址设置）
 */
public class NetworkInitializer {
    private static final NetworkInitializer instance = new NetworkInitializer();
    private String appId;

    public static NetworkInitializer getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        this.appId = appId;
    }

    public String getHost() {
        return RetrofitClient.baseUrl();
    }
}
