// Stands in for the content SDK's ad switch request: asks the backend stand-in (HostSettings)
// and answers true when it says the switch is on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdSwitchLoader {
    public static void load(final ApiListener<Boolean> l) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request req = new Request.Builder().url(HostSettings.Provider.getBaseUrl() + "/ad/switch").build();
        new OkHttpClient().newCall(req).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> l.onError(-1, e.getMessage(), null));
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                final int code = r.code();
                final String body = r.body() == null ? "" : r.body().string();
                r.close();
                main.post(() -> {
                    if (code != 200) {
                        l.onError(code, "http " + code, null);
                        return;
                    }
                    try {
                        l.onSuccess(new JSONObject(body).optBoolean("enable", false));
                    } catch (Exception e) {
                        l.onError(-2, e.getMessage(), null);
                    }
                });
            }
        });
    }
}
