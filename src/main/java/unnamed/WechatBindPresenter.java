/*
 * Binds a WeChat account to the logged-in user in chained steps. requestWeChatLogin sends an
 * authorization request through the WeChat SDK; the authorization code a caller then passes to
 * fetchAccessToken is exchanged for openid and access_token, which fetchWeChatUserInfo uses to
 * load the profile, and the parsed WechatBean goes to bindWeChatAccount for the app's own bind
 * request. Most HTTP callbacks post their work through MainThreadHandler before touching the view
 * or UserManager. A failure at each step ends in view.onBindFailed with a message for that step.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatBindPresenter {

    private String logTag = "BindWxPresenter";
    private Context context;
    private WechatInfoCallback view;
    /**
     * Created by requestWeChatLogin on first use and reused afterwards.
     */
    private IWXAPI api;

    public WechatBindPresenter(Context context, WechatInfoCallback wechatInfo) {
        this.context = context;
        this.view = wechatInfo;
    }

    /**
     * A new client is built for each request; its interceptor adds JSON content headers and
     * keep-alive to every outgoing request.
     */
    private OkHttpClient buildHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request().newBuilder()
                                .addHeader("Content-Type",
                                        "application/json;charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Accept", ":application/json")
                                .build();
                        return chain.proceed(request);
                    }
                }).build();
    }

    private void registerWeChatApi() {
        // Creates the SDK handle and registers the same app id with it.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Treats a null context, or an Activity that is finishing or destroyed, as gone so callbacks
     * skip UI work; a non-null context is cast without a check, so it has to be an Activity.
     */
    private boolean isContextGone() {
        return context == null ||
                ((Activity) context).isFinishing() ||
                ((Activity) context).isDestroyed();
    }

    /**
     * 获取用户信息，需要access_token以及openid
     */
    private void fetchWeChatUserInfo(String openid, String accessToken) {

        OkHttpClient okHttpClient = buildHttpClient();
        // The query is built by concatenation and passed through ServiceUrls.resolve with
        // WECHAT_API before use.
        String userInfoUrl = "https://api.weixin.qq.com/sns/userinfo" +
                "?lang=zh_CN" +
                "&access_token=" + accessToken +
                "&openid=" + openid;
        Request request = new Request.Builder()
                .url(ServiceUrls.resolve(ServiceUrls.WECHAT_API, userInfoUrl)).get().build();

        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The failure is posted, and the Activity check runs first, so no view callback or
                // toast happens once the screen is gone.
                MainThreadHandler.post(new DelayedTask() {
                    @Override
                    public void run() {
                        if (isContextGone()) {
                            return;
                        }
                        if (view != null) {
                            view.onBindFailed("获取微信用户信息失败！");
                        }
                        ToastUtils.showShort("网络连接失败，请重试...");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here on the callback thread and
                // captured in the final PostStr for the posted task.
                String responseStr = response.body().string();
                responseStr = new String(responseStr.getBytes("UTF-8"),"UTF-8");
                final String PostStr = responseStr;
                MainThreadHandler.post(new DelayedTask() {
                    @Override
                    public void run() {
                        Log.d(logTag, "responseStr getThirdPartBindInfo =" + PostStr);
                        Gson gson = new Gson();
                        WechatBean wechatBean = gson.fromJson(PostStr, WechatBean.class);
                        // Gson yields null for an empty body; then nothing further happens and the
                        // view is not told.
                        if (wechatBean == null) {
                            return;
                        }
                        bindWeChatAccount(wechatBean);
                        return;
                    }
                });
            }
        });
    }

    /**
     * 确定用户微信信息，绑定微信
     */

    private void bindWeChatAccount(WechatBean wechatBean) {
        // The bind result comes back through WxBindCallback; in onSuccess only code 200 counts,
        // and any other code takes the failure path.
        WxBindRequest wxBindRequest = new WxBindRequest(new WxBindCallback() {
            @Override
            public void onFail(int i, String s) {
                if (view != null) {
                    view.onBindFailed("绑定失败，请稍后再试！");
                }
            }

            @Override
            public void onSuccess(int i, String s) {
                if (i == 200) {
                    // When the Activity is gone, the toast, the view callback and the UserManager
                    // update are all skipped.
                    if (isContextGone()) {
                        return;
                    }
                    ToastUtils.showLong("绑定成功！");
                    if (view != null) {
                        view.onLoginSuccess(wechatBean);
                    }
                    // The head image URL and nickname are stored only when non-empty, so a blank
                    // field keeps the previously stored value.
                    if (wechatBean != null) {
                        if (!TextUtils.isEmpty(wechatBean.getHeadimgurl())) {
                            UserManager.getInstance().setUserhead(wechatBean.getHeadimgurl());
                        }
                        if (!TextUtils.isEmpty(wechatBean.getNickname())) {
                            UserManager.getInstance().setNickname(wechatBean.getNickname());
                        }
                    }
                } else {
                    if (view != null) {
                        view.onBindFailed("绑定失败，请稍后再试！");
                    }
                }
            }
        });
        // The bind call is authorized with the app's own access token from UserManager, not the
        // WeChat token.
        wxBindRequest.bindWechat(UserManager.getInstance().getAccessToken(), wechatBean);
    }

    /**
     * 获取access_token
     */

    public void fetchAccessToken(String code) {
        OkHttpClient okHttpClient = buildHttpClient();
        // Exchanges the one-time authorization code for openid and access_token using the
        // authorization_code grant.
        String wechatServerUrl = "https://api.weixin.qq.com/sns/oauth2/access_token" +
                "?appid=" + "YOUR_WECHAT_APP_ID" +
                "&secret=" + "YOUR_WECHAT_APP_SECRET" +
                "&code=" + code +
                "&grant_type=authorization_code";
        Request request = new Request.Builder()
                .url(ServiceUrls.resolve(ServiceUrls.WECHAT_API, wechatServerUrl))
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(logTag, "网络连接失败，请重试...");
                if (view != null) {
                    view.onBindFailed("获取微信授权access_token失败！");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                responseStr = new String(responseStr.getBytes("UTF-8"),"UTF-8");
                final String PostStr = responseStr;
                MainThreadHandler.post(new DelayedTask() {
                    @Override
                    public void run() {
                        // the response carries the access token, so it is not logged
                        Log.d(logTag, "responseStr getWeiXinInfo received");
                        try {
                            JSONObject jsonObject = new JSONObject(PostStr);
                            // getString throws JSONException when a key is absent, so a body
                            // without openid or access_token reaches the catch and reports
                            // onBindFailed instead of requesting the profile.
                            String openId = jsonObject.getString("openid");
                            String accessToken = jsonObject.getString("access_token");
                            fetchWeChatUserInfo(openId, accessToken);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.onBindFailed("获取微信授权access_token失败！");
                            }
                        }
                    }
                });
            }
        });
    }

    public void requestWeChatLogin(String category) {
        // The snsapi_userinfo scope asks for the profile that fetchWeChatUserInfo later reads;
        // state carries the category, e.g. category "mine" gives "wechat_sdk_bind_mine".
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_bind_" + category;

        if (api == null) {
            registerWeChatApi();
        }
        api.sendReq(req);
        // Marks a WeChat login as pending in JlApp once the request is sent; nothing in this class
        // clears the flag.
        JlApp.setWechatLoginPending(true);
    }
}
