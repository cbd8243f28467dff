/*
 * Requests an access token from the server and hands the outcome to an ApiListener. register picks
 * a uid, signs it together with a nonce and a timestamp, and sends the request to REGISTER_URL
 * with the partner and extra parameters when an account exists. The reply is parsed by
 * parseAccessToken into a TextItem that holds a DownloadItem. The listener gets onSuccess, with
 * the uid attached, when ret.isSuccess() holds, and onError otherwise.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

public class AccessTokenApi {
    /**
     * Evaluated once when the class initializes, so it keeps whatever UrlProvider.getBaseUrl()
     * returned at that moment.
     */
    public static final String REGISTER_URL = UrlProvider.getBaseUrl() + "/access_token/register/wap/v4/";

    /**
     * Top-level ret, msg and req_id go onto the TextItem, while access_token, expires_in, user_id
     * and user_type are read from the nested data object into a DownloadItem. Only a null response
     * yields null.
     */
    private static TextItem parseAccessToken(JSONObject response) {
        if (response == null) {
            return null;
        }
        TextItem ret = new TextItem();
        ret.setCode(JSON.getInt(response, "ret"));
        ret.setMessage(JSON.getString(response, "msg"));
        ret.setRequestId(JSON.getString(response, "req_id"));
        JSONObject data = JSON.getJsonObject(response, "data");
        String accessToken = JSON.getString(data, "access_token");
        long expiresIn = JSON.getLong(data, "expires_in");
        String userId = JSON.getString(data, "user_id");
        int userType = JSON.getInt(data, "user_type");
        DownloadItem token = new DownloadItem(accessToken, expiresIn, userId, userType);
        ret.setData(token);
        return ret;
    }

    /**
     * 注册 access_token
     *
     * @param listener 返回监听
     */
    public static void register(final ApiListener<TextItem> listener) {
        String uid;
        // With no account the uid comes from u53a.Ԝ(); otherwise it is the account's getSecret()
        // value.
        if (AccountManager.getInstance().getAccount() == null) {
            uid = com.bytedance.sdk.dp.utils.u53a.Ԝ();
        } else {
            uid = AccountManager.getInstance().getAccount().getSecret();
        }

        String nonce = com.bytedance.sdk.dp.utils.u1871.ሊ();
        // Integer division by 1000 before formatting, e.g. 123456789 becomes "123456".
        String timestamp = String.valueOf(com.bytedance.sdk.dp.utils.udc3.ಕ().ᡱ() / 1000L);
        // Signs the same nonce and timestamp strings that go into the query, plus u1871.ᐘ and the
        // uid; the uid itself is not put in the URL.
        String signature = com.bytedance.sdk.dp.utils.u1871.ᡱ(nonce, com.bytedance.sdk.dp.utils.u1871.ᐘ, timestamp, uid);
        // partner is appended only when an account exists; otherwise the query ends at signature.
        String url = REGISTER_URL + "?nonce=" + nonce + "&timestamp=" + timestamp + "&signature=" + signature
                + (AccountManager.getInstance().getAccount() == null ? "" : "&partner=" + AccountManager.getInstance().getAccount().getPartner());
        RequestBuilder2 builder = HttpClient.newRequest();
        builder.url(url);
        RequestParams request = (RequestParams) builder;
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("Salt", com.bytedance.sdk.dp.utils.u1871.आ());
        request.addParam("sdk_version", "3.7.0.1");
        if (AccountManager.getInstance().getAccount() != null) {
            // Each extra parameter of the account becomes a form parameter, and a value that is
            // not a String throws ClassCastException before the request is enqueued.
            for (String key : AccountManager.getInstance().getAccount().getExtraParams().keySet()) {
                request.addParam(key, (String) AccountManager.getInstance().getAccount().getExtraParams().get(key));
            }
        }
        final String text=uid;
        request.enqueue(new StringResponseCallback<String>() {
            @Override
            public void onFailure(RequestBuilder2 request, int code, String msg, Throwable e) {
                if (listener != null) {
                    listener.onError(code, msg, null);
                }
            }

            @Override
            public void onSuccess(RequestBuilder2 request, Response2<String> response) {
                try {
                    JSONObject obj = JSON.build(response.body);

                    // If obj is null, parseAccessToken returns null and ret.isSuccess() throws;
                    // that and any other exception in this block end in the -2 error below.
                    TextItem ret = parseAccessToken(obj);
                    if (ret.isSuccess()) {
                        ret.setText(text);
                        if (listener != null) {
                            listener.onSuccess(ret);
                        }
                    } else {
                        int code = ret.getCode();
                        String msg = ret.getMessage();
                        // An empty server message is replaced by the text ErrorMessages gives for
                        // the same code, and the parsed result still reaches onError.
                        if (TextUtils.isEmpty(msg)) {
                            msg = ErrorMessages.getErrorMessage(code);
                        }
                        if (listener != null) {
                            listener.onError(code, msg, ret);
                        }
                    }
                } catch (Throwable e) {
                    if (listener != null) {
                        listener.onError(-2,
                                ErrorMessages.getErrorMessage(-2), null);
                    }
                }
            }
        });
    }
}
