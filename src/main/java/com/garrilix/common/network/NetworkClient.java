package com.garrilix.common.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.walk.BaiYuanListBean;
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo;
import com.garrilix.common.bean.walk.LuckyRedGoBean;
import com.garrilix.common.bean.walk.LuckyRedPageBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.zzxy.httplibrary.RetrofitClient;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 后台接口请求（表单 POST，返回 {status, msg, result}），回调在主线程
 */
public class NetworkClient {

    public interface ResponseListener<T> {
        default void onSuccess(T data, int status, String msg) {
        }

        default void onError(boolean serverError, int errCode, String errMsg) {
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    private final List<Call> calls = new ArrayList<>();

    public void addGoldDouble(String did, String sig, ResponseListener l) { post("Gold/addGoldDouble", l, "did", did, "sig", sig); }

    public void requestRewardGold(String uid, String did, String taskId, ResponseListener l) {
        post("Gold/rewardVideo", l, "uid", uid, "did", did, "task_id", taskId);
    }

    public void reportAd(String ritId, String platform, String adKind, String type, String preEcpm, String moduleType,
                         String requestId, ResponseListener l) {
        post("AdReport/report", l, "rit_id", ritId, "platform", platform, "ad_kind", adKind, "type", type,
                "pre_ecpm", preEcpm, "module_type", moduleType, "request_id", requestId);
    }

    public void addGold(String uid, String did, String aid, String unit, String type, String version, ResponseListener l) {
        post("Gold/addGold", l, "uid", uid, "did", did, "aid", aid, "unit", unit, "type", type, "version", version);
    }

    public void postAddGold(String url, String post, ResponseListener l) { send(url, post, l); }

    public void destroyAccount(String code, ResponseListener l) { post("Users/clearUser", l, "code", code); }

    public void loadReward(String uid, String taskId, String did, ResponseListener l) { post("Dp/loadReward", l, "uid", uid, "task_id", taskId, "did", did); }

    public void postReward(String uid, String taskId, String did, ResponseListener l) { post("Dp/postReward", l, "uid", uid, "task_id", taskId, "did", did); }

    public void getDpReward(String did, ResponseListener l) { post("Dp/getReward", l, "did", did); }

    public void getEarningsRecords(String uid, String offset, ResponseListener l) { post("Gold/records", l, "uid", uid, "offset", offset); }

    public void getFloatingHb(ResponseListener l) { post("Index/floatingHb", l); }

    public void sendGeneric(String code, String param, String url, ResponseListener l) { post(url, l, "code", code, "param", param); }

    public void getHomeData(String uid, String did, ResponseListener l) { post("Index/homeData", l, "uid", uid, "did", did); }

    public void request(String url, ResponseListener l) { post(url, l); }

    public void request(String url, String params, ResponseListener l) { send(url, params, l); }

    public void requestWithParams(String url, String key, String value, ResponseListener l) { post(url, l, key, value); }

    public void requestList(String url, ResponseListener l) { post(url, l); }

    public void get(String url, ResponseListener l) { enqueue(new Request.Builder().url(resolve(url)).get().build(), null, l); }

    public void post(String url, ResponseListener l) { post(url, l, new String[0]); }

    public void getSportStatus(String token, ResponseListener l) { post("Sport/status", l, "token", token); }

    public void submitSportReward(String token, String type, ResponseListener l) { post("Sport/submitReward", l, "token", token, "type", type); }

    public void getSportReward(String token, ResponseListener l) { post("Sport/reward", l, "token", token); }

    public void getHeaderTasks(String url, ResponseListener l) { post(url, l); }

    public void getMainReward(String uid, String did, ResponseListener l) { post("Index/mainReward", l, "uid", uid, "did", did); }

    public void getHomeReward(String uid, String type, ResponseListener l) { post("Index/homeReward", SignRewardBean.class, l, "uid", uid, "type", type); }

    public void sign(String sign, String orderType, ResponseListener l) { post("Flow/sign", SignRewardBean.class, l, "sign", sign, "order_type", orderType); }

    public void getRewardVideo(String uid, String did, ResponseListener l) { post("Task/rewardVideo", l, "uid", uid, "did", did); }

    public void getMe(String uid, String token, ResponseListener l) { post("Users/me", l, "uid", uid, "token", token); }

    public void postJson(String uid, ResponseListener l) { post("Gold/newUserRed", l, "uid", uid); }

    public void postSignIn(String url, ResponseListener l) { post(url, l); }

    public void getSignupActivity(ResponseListener l) { post("chuangguan/baoming", l); }

    public void requestSignupActivity(ResponseListener l) { post("chuangguan/baoming", l); }

    public void getTabConfig(String type, ResponseListener l) { post("Index/tabConfig", l, "type", type); }

    public void withdraw(String uid, String money, String channel, ResponseListener l) { post("Withdraw/apply", l, "uid", uid, "money", money, "channel", channel); }

    public void withdraw(String money, String uid, String channel, String wxCode, String oid, String order, ResponseListener l) {
        post("Withdraw/apply", l, "money", money, "uid", uid, "channel", channel, "wx", wxCode, "oid", oid, "order", order);
    }

    public void requestWithdraw(String payType, String prepay, String ruleId, String money, ResponseListener l) {
        post("Withdraw/apply", l, "pay_type", payType, "prepay", prepay, "rule_id", ruleId, "money", money);
    }

    public void getWithdrawRecords(String uid, String offset, ResponseListener l) { post("Withdraw/records", l, "uid", uid, "offset", offset); }

    public void postWithdrawRecords(String url, String post, ResponseListener l) { send(url, post, l); }

    public void getWithdrawStatus(ResponseListener l) { post("Withdraw/status", l); }

    public void requestWithdrawMoney(ResponseListener l) { post("Withdraw/moneyList", HomeWithdrawMoneyInfo.class, l); }

    public void requestRandomTx(ResponseListener l) { post("Withdraw/randomTx", l); }

    public void verify(String token, ResponseListener l) { post("Yidun/verify", YiDunVerifyBean.class, l, "token", token); }

    public void reportVerifyError(String token, String validate, String msg, ResponseListener l) {
        post("Yidun/errRecord", YiDunVerifyBean.class, l, "token", token, "validate", validate, "msg", msg);
    }

    public void requestBaiYuanActivity(String uid, ResponseListener l) { post("Activity/baiyuan", BaiYuanListBean.class, l, "uid", uid); }

    public void requestGold(String uid, String did, ResponseListener l) { post("Gold/info", l, "uid", uid, "did", did); }

    public void requestGold(String uid, ResponseListener l) { post("Gold/info", l, "uid", uid); }

    public void requestHeaderTasks(String uid, ResponseListener l) { post("Task/headerTasks", l, "uid", uid); }

    public void requestHomeData(String uid, ResponseListener l) { post("Index/homeData", l, "uid", uid); }

    public void requestByType(String type, ResponseListener l) { post("Index/byType", l, "type", type); }

    public void requestTaskRule(String ruleId, ResponseListener l) { post("Task/rule", l, "rule_id", ruleId); }

    public void requestConfig(ResponseListener l) { post("Index/adConfig", l); }

    public void requestAppConfig(ResponseListener l) { post("Index/appConfig", l); }

    public void requestBanner(String code, String token, ResponseListener l) { post("Index/banner", l, "code", code, "token", token); }

    public void requestByToken(String token, ResponseListener l) { post("chuangguan/page", l, "token", token); }

    public void requestHongBaoList(String type, ResponseListener l) { post("HongBao/list", l, "type", type); }

    public void requestHongBaoRecords(ResponseListener l) { post("HongBao/records", l); }

    public void requestRedPackage(String id, String type, ResponseListener l) { post("chuangguan/redPackage", l, "id", id, "type", type); }

    public void requestLuckyRedPage(String uid, ResponseListener l) { post("LuckyRed/page", LuckyRedPageBean.class, l, "uid", uid); }

    public void requestLuckyRedGo(String uid, ResponseListener l) { post("LuckyRed/go", LuckyRedGoBean.class, l, "uid", uid); }

    public void bindWechat(String uid, String unionid, String openid, String nickname, String headimgurl, String sex,
                           String province, String city, ResponseListener l) {
        post("Users/bindwx", l, "uid", uid, "unionid", unionid, "openid", openid, "nickname", nickname,
                "headimgurl", headimgurl, "sex", sex, "province", province, "city", city);
    }

    public void oneClickLogin(String uid, String token, String accessToken, ResponseListener l) {
        post("Yidun/oneclick", l, "uid", uid, "ydtoken", token, "accessToken", accessToken);
    }

    public void bindPhone(String uid, String phone, String code, ResponseListener l) {
        post("Users/bindPhone", l, "uid", uid, "phone", phone, "yzm", code);
    }

    /** 以原样的请求体（表单串或 JSON）POST */
    public void send(String url, String body, ResponseListener l) {
        String b = body == null ? "" : body;
        MediaType type = MediaType.parse(b.trim().startsWith("{") ? "application/json; charset=utf-8"
                : "application/x-www-form-urlencoded");
        enqueue(new Request.Builder().url(resolve(url)).post(RequestBody.create(type, b)).build(), null, l);
    }

    /** 取消本对象发出的请求，回调不再触发 */
    public void cancel() {
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
            calls.clear();
        }
    }

    public void cancelAll() {
        cancel();
    }

    public void post(String url, ResponseListener l, String... fields) {
        post(url, null, l, fields);
    }

    /** type：该接口结果的类型，监听者未声明具体类型时按它解析 */
    private void post(String url, Type type, ResponseListener l, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : ParamsHelper.buildCommonParams().entrySet()) {
            form.add(e.getKey(), e.getValue());
        }
        for (int i = 0; i + 1 < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1] == null ? "" : fields[i + 1]);
        }
        enqueue(new Request.Builder().url(resolve(url)).post(form.build()).build(), type, l);
    }

    private static String resolve(String url) {
        if (url == null) {
            url = "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return RetrofitClient.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }

    private void enqueue(Request request, Type type, ResponseListener l) {
        Call call = RetrofitClient.getInstance().client().newCall(request);
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (done(c)) {
                    deliverError(l, false, -1, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call c, Response response) {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    text = null;
                } finally {
                    response.close();
                }
                if (!done(c)) {
                    return;
                }
                if (!response.isSuccessful() || text == null) {
                    deliverError(l, false, response.code(), response.message());
                    return;
                }
                deliver(l, type, text);
            }
        });
    }

    private boolean done(Call c) {
        synchronized (calls) {
            return calls.remove(c) && !c.isCanceled();
        }
    }

    @SuppressWarnings("unchecked")
    private static void deliver(ResponseListener l, Type methodType, String text) {
        int status;
        String msg;
        Object data;
        try {
            JsonObject body = JsonParser.parseString(text).getAsJsonObject();
            status = body.has("status") ? body.get("status").getAsInt() : -1;
            msg = body.has("msg") && !body.get("msg").isJsonNull() ? body.get("msg").getAsString() : "";
            JsonElement result = body.has("result") ? body.get("result") : body.get("data");
            if (status != 200) {
                deliverError(l, true, status, msg);
                return;
            }
            Type type = resultType(l);
            if (type == null || type == Object.class) {
                type = methodType;
            }
            data = result == null || result.isJsonNull() ? null
                    : type == null || type == Object.class ? result : GSON.fromJson(result, type);
        } catch (RuntimeException e) {
            deliverError(l, false, -2, "bad response: " + e.getMessage());
            return;
        }
        if (l != null) {
            MAIN.post(() -> l.onSuccess(data, status, msg));
        }
    }

    private static void deliverError(ResponseListener l, boolean serverError, int code, String msg) {
        if (l != null) {
            MAIN.post(() -> l.onError(serverError, code, msg));
        }
    }

    /** 监听者声明的 ResponseListener<T> 的 T；原始类型或 Object 且接口无结果类型时交回 JSON 树 */
    private static Type resultType(ResponseListener l) {
        for (Class<?> c = l == null ? null : l.getClass(); c != null; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ResponseListener.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
                }
            }
        }
        return null;
    }
}
