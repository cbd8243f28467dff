// Stands in for the content SDK's follow API: posts to the backend stand-in on loopback
// (base URL from the "app.base.url" setting) and answers on the main thread.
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
        post("dp/follow", position, uid, cb);
    }

    public void unfollow(String position, long uid, ApiCallback<CallbackAdapter> cb) {
        post("dp/unfollow", position, uid, cb);
    }

    private void post(String path, String position, long uid, final ApiCallback<CallbackAdapter> cb) {
        String base = System.getProperty("app.base.url", "http://127.0.0.1:8690/");
        Request req = new Request.Builder().url(base + path).post(new FormBody.Builder()
                .add("position", String.valueOf(position)).add("user_id", String.valueOf(uid)).build()).build();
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
