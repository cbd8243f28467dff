package unnamed;

import com.zzxy.httplibrary.QdResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * QdRequest 用到的接口（结果不定型，由 ApiService 继承）
 */
@SuppressWarnings("rawtypes")
public interface QdApi {
    @FormUrlEncoded
    @POST("Index/home")
    Call<QdResponse> home(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Users/mine")
    Call<QdResponse> mine(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/pagedList")
    Call<QdResponse> pagedList(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Task/getTaskRed")
    Call<QdResponse> detail(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/threeParams")
    Call<QdResponse> withThreeParams(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Yidun/sendCode")
    Call<QdResponse> category(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("KeXunCaiLing/search")
    Call<QdResponse> byKeyword(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/broadcast")
    Call<QdResponse> config(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Sign/cycgqdym")
    Call<QdResponse> signInfo(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Withdraw/records")
    Call<QdResponse> records(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Ranking/getRank")
    Call<QdResponse> rank(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("getuserlive")
    Call<QdResponse> wallet(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Users/bindwx")
    Call<QdResponse> submitForm(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/signinpage")
    Call<QdResponse> notice(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/signed")
    Call<QdResponse> searchResult(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/agreement")
    Call<QdResponse> agreement(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/recommend")
    Call<QdResponse> recommend(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/history")
    Call<QdResponse> history(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Users/bindPhone")
    Call<QdResponse> favorites(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Task/taskList")
    Call<QdResponse> videoInfo(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/articleList")
    Call<QdResponse> articleList(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Task/tasks")
    Call<QdResponse> tasks(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Task/list")
    Call<QdResponse> taskList(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("AliPay/authStr")
    Call<QdResponse> dailyReward(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Withdraw/redeem")
    Call<QdResponse> redeemInfo(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/getcgresult")
    Call<QdResponse> coupon(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Users/info")
    Call<QdResponse> userInfo(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Order/detail")
    Call<QdResponse> orderDetail(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Product/detail")
    Call<QdResponse> productDetail(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/promotion")
    Call<QdResponse> promotion(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Order/status")
    Call<QdResponse> orderStatus(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/txapply")
    Call<QdResponse> subscribe(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Users/inviteList")
    Call<QdResponse> inviteList(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/communityFeed")
    Call<QdResponse> communityFeed(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/baoming")
    Call<QdResponse> feed(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("chuangguan/userindex")
    Call<QdResponse> messages(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Ranking/getRank")
    Call<QdResponse> phoneBinding(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("Index/activity")
    Call<QdResponse> activity(@Header("HEADER") String h, @FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("AliPay/userAuth")
    Call<QdResponse> submitTriple(@Header("HEADER") String h, @FieldMap Map<String, String> param);
}
