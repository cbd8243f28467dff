/*
 * Wraps asynchronous Retrofit requests to the backend behind one callback type. Each public method
 * builds a parameter map with ParamsHelper, creates a service proxy from the RetrofitClient
 * singleton, gets a Call with headers from ParamsHelper.buildHeaders, and passes it to enqueue.
 * enqueue keeps the caller's callback in a locked map keyed by the Call until Retrofit reports
 * completion. It then removes the callback and turns the outcome into a single onSuccess or
 * onError. The apiError flag and status separate transport failures, HTTP failures and rejections
 * reported by the server.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.network.AccountService;
import com.garrilix.common.network.ParamsHelper;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.RetrofitClient;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 业务请求工具类（基于 httplib 的 Retrofit）
 */
public class QdRequest {


    /**
     * Receives the outcome of one request. onSuccess gets the body's result, or its data when
     * result is null, plus the body's status and msg. onError's apiError is true only when the
     * server replied but the body reported failure. It is false for transport failures (status -1)
     * and HTTP failures (status is the HTTP code). The public methods take this type raw, so T is
     * unchecked and receivers must cast the data themselves.
     */
    public interface ResultCallback<T> {
        void onSuccess(T data, int status, String msg);

        void onError(boolean apiError, int status, String message);
    }

    /**
     * Holds each in-flight call's callback from enqueue until completion. Every read and write
     * locks on the map itself, so a put and a remove from different threads cannot interleave.
     */
    private Map<Call<QdResponse>, ResultCallback> pendingCallbacks = new HashMap<>();

    /**
     * Taking the entry out means a second lookup for the same call gets null. Returns null when no
     * callback was registered.
     */
    private ResultCallback removeCallback(Call<QdResponse> call) {
        synchronized (pendingCallbacks) {
            return pendingCallbacks.remove(call);
        }
    }

    /**
     * The callback is stored before the call starts. If the order were reversed, a very fast
     * completion could reach removeCallback first, find nothing, and drop the result.
     */
    private void enqueue(Call<QdResponse> call, ResultCallback callback) {
        synchronized (pendingCallbacks) {
            pendingCallbacks.put(call, callback);
        }
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // The callback is removed and the failure logged before the null check, so the log
                // entry appears even when no callback is waiting.
                ResultCallback cb = removeCallback(call);
                Logger.e("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (cb == null) {
                    return;
                }
                // Transport failures report apiError false and status -1, with a localized network
                // error string instead of the exception text.
                cb.onError(false, -1, JlApp.appContext.getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                ResultCallback cb = removeCallback(call);
                if (cb == null) {
                    return;
                }
                // A non-2xx HTTP code or an empty body is reported with the HTTP code and reason
                // phrase; for example, a 500 reply gives onError(false, 500, its message).
                if (!response.isSuccessful() || response.body() == null) {
                    cb.onError(false, response.code(), response.message());
                    return;
                }
                QdResponse body = response.body();
                if (body.isSuccess()) {
                    // Result takes priority over data. A body with a null result and data set
                    // passes the data, and if both are null, onSuccess receives null.
                    cb.onSuccess(body.getResult()==null?body.getData():body.getResult(), body.getStatus(), body.getMsg());
                } else {
                    // The message falls back from a non-empty msg, to the string form of result,
                    // to an empty string. For example, an empty msg with a map result gives that
                    // map's toString.
                    String message = !TextUtils.isEmpty(body.getMsg()) ? body.getMsg() : (body.getResult() != null ? body.getResult().toString() : "");
                    cb.onError(true, body.getStatus(), message);
                }
            }
        });
    }

    /**
     * Uses ApiService with only the common parameters. Like most methods here, it passes true as
     * the first buildHeaders flag.
     */
    public void fetchHome(@NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.home(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * Same shape as fetchHome, differing only in the mine endpoint.
     */
    public void fetchMine(@NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.mine(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * Login goes through AccountService with parameters built from the app id and code. The reply
     * reaches the callback through the same dispatch as every other request.
     */
    public void postBbzLogin(String appid, String code, @NonNull ResultCallback callback) {

        Map<String, String> map = ParamsHelper.buildLoginParams(appid,code);
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzLogin(ParamsHelper.buildHeaders(true, false), map);
        enqueue(call, callback);
    }

    /**
     * Unlike login, this passes false as the first header flag. It also logs the outgoing map
     * under the BBZRequest tag before enqueueing.
     */
    public void postBbzRecords(String page,String page_size, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildBbzRecordsParams(page,page_size);
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzRecords(ParamsHelper.buildHeaders(false, false), map);
        Logger.d("BBZRequest","postData:" + map.toString());
        enqueue(call, callback);
    }

    /**
     * Check-in sends only the common parameters, with the first header flag true and no logging.
     */
    public void postBbzCheckIn(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzCheckIn(ParamsHelper.buildHeaders(true, false), map);
        enqueue(call, callback);
    }

    /**
     * Profile, rank and home share one pattern: common parameters, first header flag false, and
     * the map logged before the call starts.
     */
    public void postBbzProfile(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzProfile(ParamsHelper.buildHeaders(false, false), map);
        Logger.d("BBZRequest","postData:" + map.toString());
        enqueue(call, callback);
    }

    /**
     * Same pattern as postBbzProfile, aimed at the rank endpoint.
     */
    public void postBbzRank(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzRank(ParamsHelper.buildHeaders(false, false), map);
        Logger.d("BBZRequest","postData:" + map.toString());
        enqueue(call, callback);
    }

    /**
     * Settings and ad config both send the common parameters with the first header flag true and
     * do not log the map.
     */
    public void postBbzSettings(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzSettings(ParamsHelper.buildHeaders(true, false), map);
        enqueue(call, callback);
    }

    public void postBbzAdConfig(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzAdConfig(ParamsHelper.buildHeaders(true, false), map);
        enqueue(call, callback);
    }

    public void postBbzHome(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = accountService.bbzHome(ParamsHelper.buildHeaders(false, false), map);
        Logger.d("BBZRequest","postData:" + map.toString());
        enqueue(call, callback);
    }

    /**
     * The four strings are passed to buildBbzDataParams in the order received. As with the other
     * logged calls, the first header flag is false and the map is written to the log.
     */
    public void postBbzData(String vip,String amount,String extra,String appversion, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildBbzDataParams(vip, amount,extra,appversion);
        AccountService bbzDataService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = bbzDataService.bbzData(ParamsHelper.buildHeaders(false, false), map);
        Logger.d("BBZRequest","postData:" + map.toString());
        enqueue(call, callback);
    }

    /**
     * The token is sent with the fixed strings "0" and "30", so every call sends those same two
     * values and the caller cannot change them.
     */
    public void fetchPagedList(String accessToken, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildPageParams(accessToken,"0", "30");
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.pagedList(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Banner comes from AccountService rather than ApiService, with the common parameters.
     */
    public void fetchBanner(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        AccountService accountService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = (accountService.banner(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Only the id reaches buildDetailParams.
     */
    public void fetchDetailById(String id, @NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildDetailParams(id);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.detail(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * Goes through AccountService, not ApiService, with parameters built from the id.
     */
    public void fetchCommentsById(String id, @NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildCommentParams(id);
        AccountService apiService = RetrofitClient.getInstance().create(AccountService.class);
        Call<QdResponse> call = (apiService.comments(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * The three values go to buildThreeParams in order, so swapping the arguments changes which
     * field each one lands in.
     */
    public void fetchWithThreeParams(String p1, String p2, String p3, @NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildThreeParams(p1, p2, p3);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.withThreeParams(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * Sends parameters built from the scene string alone.
     */
    public void fetchCategory(String scene, @NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildCategoryParams(scene);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.category(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * Keyword and source go through buildKeywordParams. fetchSearchResult builds the same map for
     * a different endpoint.
     */
    public void fetchByKeyword(String keyword, String from, @NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildKeywordParams(keyword, from);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.byKeyword(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    /**
     * The value from getAnswerBroadcast is cast through the raw Call type so it can be stored as
     * Call<QdResponse> and dispatched by enqueue like the others.
     */
    public void fetchConfig(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (Call) apiService.getAnswerBroadcast(ParamsHelper.buildHeaders(true, false), map);
        enqueue(call, callback);
    }

    /**
     * Sign info, wallet, notice, agreement, recommend, tasks, daily reward, coupon, user info,
     * feed and messages each send only the common parameters through ApiService, with the first
     * header flag true.
     */
    public void fetchSignInfo(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.signInfo(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * buildListParams takes three positions. Here type fills the first, the second is empty, and
     * status fills the third. fetchTaskList and fetchPromotion use a different layout, so check
     * the order before copying a call.
     */
    public void fetchRecords(String type, String status, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildListParams(type,"",status);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.records(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Parameters come from buildRankParams, which takes no caller input.
     */
    public void fetchRank(@NonNull ResultCallback callback) {
        Map<String, String> params = ParamsHelper.buildRankParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.rank(ParamsHelper.buildHeaders(true, false), params));
        enqueue(call, callback);
    }

    public void fetchWallet(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.wallet(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * All seven form fields are passed to buildFormParams in the order given. This method does no
     * validation or empty checks of its own.
     */
    public void submitForm(String phone, String type, String network, String accountNo, String accountName, String idCard, String date, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildFormParams(phone, type, network, accountNo, accountName, idCard, date);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.submitForm(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchNotice(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.notice(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * For the same pair of inputs this sends the same map as fetchByKeyword, only to the
     * searchResult endpoint.
     */
    public void fetchSearchResult(String name, String from, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildKeywordParams(name, from);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.searchResult(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchAgreement(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.agreement(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchRecommend(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.recommend(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Page and type go to buildHistoryParams. fetchFavorites passes the same pair to
     * buildFavoriteParams.
     */
    public void fetchHistory(String page, String type, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildHistoryParams(page, type);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.history(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchFavorites(String page, String type, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildFavoriteParams(page, type);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.favorites(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Sends only parameters built from the type string.
     */
    public void fetchVideoInfo(String type, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildVideoInfoParams(type);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.videoInfo(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Uses the same fixed "0" and "30" arguments as fetchPagedList, aimed at the article list
     * endpoint.
     */
    public void fetchArticleList(String accessToken, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildPageParams(accessToken,"0", "30");
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.articleList(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchTasks(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.tasks(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Category fills the second buildListParams position and times the third, leaving the first
     * empty.
     */
    public void fetchTaskList(String category,String times, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildListParams("",category,times);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.taskList(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchDailyReward(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.dailyReward(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Name, tel and alipayId are passed to buildRedeemParams in that order.
     */
    public void fetchRedeemInfo(String name, String tel, String alipayId, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildRedeemParams(name, tel,alipayId);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.redeemInfo(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchCoupon(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.coupon(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchUserInfo(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.userInfo(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Reuses buildRedeemParams, so id, orderNo and keepItem take the positions that name, tel and
     * alipayId take in fetchRedeemInfo.
     */
    public void fetchOrderDetail(String id, String orderNo, String keepItem, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildRedeemParams(id, orderNo, keepItem);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.orderDetail(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Parameters come from the id alone, through buildProductParams.
     */
    public void fetchProductById(String id, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildProductParams(id);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.productDetail(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Same layout as fetchTaskList: first position empty, type second, times third.
     */
    public void fetchPromotion(String type, String times, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildListParams("", type,times);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.promotion(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Type and times go to buildOrderStatusParams. fetchSubscribe passes the same pair to
     * buildSubscribeParams.
     */
    public void fetchOrderStatus(String type, String times, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildOrderStatusParams(type,times);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.orderStatus(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchSubscribe(String type, String times, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildSubscribeParams(type,times);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.subscribe(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Page fills the first buildListParams position, the second is empty, and type takes the
     * third, the same layout fetchRecords uses.
     */
    public void fetchInviteList(String page, String type, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildListParams(page,"",type);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.inviteList(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * The three strings reach buildCommunityFeedParams in the order keepItem, page, type.
     */
    public void fetchCommunityFeed(String keepItem,String page, String type, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommunityFeedParams(keepItem,page, type);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.communityFeed(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchFeed(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.feed(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    public void fetchMessages(@NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildCommonParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.messages(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * The token is the only caller input passed to buildPhoneBindingParams.
     */
    public void fetchPhoneBinding(String accessToken, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildPhoneBindingParams(accessToken);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.phoneBinding(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }

    /**
     * Parameters come from buildActivityParams with no caller input.
     */
    public void fetchActivity( @NonNull ResultCallback callback) {

        Map<String, String> map = ParamsHelper.buildActivityParams();
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.activity(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }
    /**
     * a, b and c go to buildTripleParams in that order, and the resulting map is sent through
     * submitTriple.
     */
    public void submitTriple(String a, String b, String c, @NonNull ResultCallback callback) {
        Map<String, String> map = ParamsHelper.buildTripleParams(a, b, c);
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Call<QdResponse> call = (apiService.submitTriple(ParamsHelper.buildHeaders(true, false), map));
        enqueue(call, callback);
    }
}
