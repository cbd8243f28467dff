// Stands in for the content SDK's follow API: posts to the backend stand-in on loopback
// (HostSettings) and answers on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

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
        post("follow", position, uid, cb);
    }

    public void unfollow(String position, long uid, ApiCallback<CallbackAdapter> cb) {
        post("unfollow", position, uid, cb);
    }

    private void post(String action, String position, long uid, final ApiCallback<CallbackAdapter> cb) {
        Request req = new Request.Builder().url(HostSettings.Provider.getBaseUrl() + "/relation/sdk/action/follow/v3/")
                .post(new FormBody.Builder().add("action", action).add("position", String.valueOf(position)).add("user_id", String.valueOf(uid)).build()).build();
        client.newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> cb.onFailure(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                response.close();
                main.post(() -> {
                    if (code == 200) cb.onSuccess(new CallbackAdapter());
                    else cb.onFailure(code, "http " + code, null);
                });
            }
        });
    }
}
