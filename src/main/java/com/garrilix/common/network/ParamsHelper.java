package com.garrilix.common.network;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.UserManager;

/**
 * 接口请求参数与请求头
 */
public class ParamsHelper {

    /** 公共参数：用户 id 与 token */
    public static Map<String, String> buildCommonParams() {
        Map<String, String> map = new HashMap<>();
        UserManager user = UserManager.getInstance();
        put(map, "user_id", user.getUserId());
        put(map, "token", user.getToken());
        return map;
    }

    /** 请求头 HEADER：JSON，含用户 id，按需含 token 与设备信息 */
    public static String buildHeaders(boolean withToken, boolean withDevice) {
        JsonObject header = new JsonObject();
        UserManager user = UserManager.getInstance();
        header.addProperty("user_id", user.getUserId());
        if (withToken) {
            header.addProperty("token", user.getToken());
        }
        if (withDevice) {
            header.addProperty("os", "android");
            header.addProperty("os_version", String.valueOf(android.os.Build.VERSION.SDK_INT));
            header.addProperty("model", android.os.Build.MODEL);
        }
        return header.toString();
    }

    public static Map<String, String> with(String... kv) {
        Map<String, String> map = buildCommonParams();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            put(map, kv[i], kv[i + 1]);
        }
        return map;
    }

    private static void put(Map<String, String> map, String key, String value) {
        map.put(key, value == null ? "" : value);
    }

    public static Map<String, String> buildLoginParams(String appid, String code) { return with("appid", appid, "code", code); }

    public static Map<String, String> buildBbzRecordsParams(String page, String pageSize) { return with("page", page, "page_size", pageSize); }

    public static Map<String, String> buildBbzDataParams(String vip, String amount, String extra, String appversion) {
        return with("vip", vip, "amount", amount, "extra", extra, "appversion", appversion);
    }

    public static Map<String, String> buildPageParams(String accessToken, String page, String pageSize) {
        return with("access_token", accessToken, "page", page, "page_size", pageSize);
    }

    public static Map<String, String> buildDetailParams(String taskId) { return with("task_id", taskId); }

    public static Map<String, String> buildCommentParams(String id) { return with("id", id); }

    public static Map<String, String> buildThreeParams(String p1, String p2, String p3) { return with("p1", p1, "p2", p2, "p3", p3); }

    public static Map<String, String> buildCategoryParams(String phone) { return with("phone", phone); }

    public static Map<String, String> buildKeywordParams(String keyword, String from) { return with("keyword", keyword, "from", from); }

    public static Map<String, String> buildListParams(String page, String type, String status) { return with("page", page, "type", type, "status", status); }

    public static Map<String, String> buildRankParams() { return with("type", "2"); }

    public static Map<String, String> buildFormParams(String phone, String type, String network, String accountNo,
                                                      String accountName, String idCard, String date) {
        return with("phone", phone, "type", type, "network", network, "account_no", accountNo,
                "account_name", accountName, "id_card", idCard, "date", date);
    }

    public static Map<String, String> buildHistoryParams(String page, String type) { return with("page", page, "type", type); }

    public static Map<String, String> buildFavoriteParams(String page, String type) { return with("page", page, "type", type); }

    public static Map<String, String> buildVideoInfoParams(String isNew) { return with("is_new", isNew); }

    public static Map<String, String> buildRedeemParams(String name, String tel, String alipayId) { return with("name", name, "tel", tel, "alipay_id", alipayId); }

    public static Map<String, String> buildProductParams(String id) { return with("id", id); }

    public static Map<String, String> buildOrderStatusParams(String type, String times) { return with("type", type, "times", times); }

    public static Map<String, String> buildSubscribeParams(String phone, String payType) { return with("phone", phone, "pay_type", payType); }

    public static Map<String, String> buildCommunityFeedParams(String keepItem, String page, String type) {
        return with("keep_item", keepItem, "page", page, "type", type);
    }

    public static Map<String, String> buildPhoneBindingParams(String type) { return with("type", type); }

    public static Map<String, String> buildActivityParams() { return buildCommonParams(); }

    public static Map<String, String> buildTripleParams(String userId, String openId, String authCode) {
        return with("user_id", userId, "alipay_open_id", openId, "auth_code", authCode);
    }
}
