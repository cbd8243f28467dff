// Stands in for the content SDK's follow API: posts to the backend stand-in on loopback
// (ApiUrls over HostSettings) and answers on the main thread; an answer other than ret 0 fails.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FollowApi {
    private static final FollowApi INSTANCE = new FollowApi();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FollowApi getInstance() {
        return INSTANCE;
    }

    public void follow(String position, long uid, ApiCallback<CallbackAdapter> cb) {
        post(ApiUrls.followActionUrl(), position, uid, cb);
    }

    public void unfollow(String position, long uid, ApiCallback<CallbackAdapter> cb) {
        post(ApiUrls.unfollowUrl(), position, uid, cb);
    }

    private void post(String url, String position, long uid, final ApiCallback<CallbackAdapter> cb) {
        Request req = new Request.Builder().url(url)
                .post(new FormBody.Builder().add("position", String.valueOf(position)).add("user_id", String.valueOf(uid)).build()).build();
        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> cb.onFailure(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body() == null ? "" : response.body().string();
                response.close();
                int ret;
                try {
                    ret = new JSONObject(text).optInt("ret", -2);
                } catch (Exception e) {
                    ret = -2;
                }
                final int code = ret;
                main.post(() -> {
                    if (code == 0) cb.onSuccess(new CallbackAdapter());
                    else cb.onFailure(code, ErrorMessages.getMessage(code), null);
                });
            }
        });
    }
}
