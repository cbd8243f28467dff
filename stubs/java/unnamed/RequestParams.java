// Stands in for the content SDK's form request: headers and form fields posted with okhttp; the
// answer comes back on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class RequestParams extends RequestBuilder2 {
    private final Map<String, String> headers = new LinkedHashMap<>(), params = new LinkedHashMap<>();

    public void addHeader(String k, String v) {
        headers.put(k, v);
    }

    public void addParam(String k, String v) {
        params.put(k, v);
    }

    public void enqueue(final StringResponseCallback<String> cb) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), String.valueOf(e.getValue()));
        Request.Builder b = new Request.Builder().url(url).post(form.build());
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        final Handler main = new Handler(Looper.getMainLooper());
        new okhttp3.OkHttpClient().newCall(b.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> cb.onFailure(RequestParams.this, -1, e.getMessage(), e));
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                final int code = r.code();
                final String body = r.body() == null ? "" : r.body().string();
                r.close();
                main.post(() -> {
                    if (code == 200) cb.onSuccess(RequestParams.this, new Response2<>(code, body));
                    else cb.onFailure(RequestParams.this, code, "http " + code, null);
                });
            }
        });
    }
}
