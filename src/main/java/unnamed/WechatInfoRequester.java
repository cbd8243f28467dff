package unnamed;

import com.google.gson.Gson;
import com.garrilix.common.bean.tx.WechatBean;
import com.zzxy.httplibrary.RetrofitClient;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 用微信授权 code 换 access_token, 再取微信用户信息, 结果在主线程回调
 */
public class WechatInfoRequester {
    private final WechatInfoCallback callback;

    public WechatInfoRequester(WechatInfoCallback callback) {
        this.callback = callback;
    }

    public void request(String code) {
        get("sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code=" + code
                + "&grant_type=authorization_code", "获取微信授权access_token失败！", body -> {
            JSONObject json = new JSONObject(body);
            get("sns/userinfo?lang=zh_CN&access_token=" + json.getString("access_token") + "&openid="
                    + json.getString("openid"), "获取微信用户信息失败！", info -> {
                WechatBean bean = new Gson().fromJson(info, WechatBean.class);
                MainThreadHandler.post(() -> callback.onLoginSuccess(bean));
            });
        });
    }

    private interface BodyHandler {
        void handle(String body) throws Exception;
    }

    private void get(String path, String error, BodyHandler handler) {
        Request request = new Request.Builder().url(ServiceUrls.resolve(ServiceUrls.WECHAT_API, "https://api.weixin.qq.com/" + path)).get().build();
        RetrofitClient.getInstance().client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MainThreadHandler.post(() -> callback.onBindFailed(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    handler.handle(response.body().string());
                } catch (Exception e) {
                    MainThreadHandler.post(() -> callback.onBindFailed(error));
                }
            }
        });
    }
}
