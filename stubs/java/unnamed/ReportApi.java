// Stands in for the content SDK's content API client: asks the backend stand-in (HostSettings) for
// the feed at /data/stream/v3/ (and takes reports at
// /feedback/report/commit); it answers {ret, req_id, data:[items]} on the main thread.
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReportApi {
    private static final ReportApi INSTANCE = new ReportApi();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ReportApi getInstance() {
        return INSTANCE;
    }

    public void report(String category, int reason, long groupId, String description, String link, String name,
                       String phone, String mail, final ApiListener<ReportResponse> l) {
        okhttp3.FormBody body = new okhttp3.FormBody.Builder().add("category", String.valueOf(category))
                .add("reason", String.valueOf(reason)).add("group_id", String.valueOf(groupId))
                .add("description", description).add("link", link).add("name", name).add("phone", phone)
                .add("mail", mail).build();
        client.newCall(new Request.Builder().url(HostSettings.Provider.getBaseUrl() + "/feedback/report/commit")
                .post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> l.onError(-1, ErrorMessages.getMessage(-1), null));
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                String text = r.body() == null ? "" : r.body().string();
                r.close();
                int ret;
                try {
                    ret = new JSONObject(text).optInt("ret", -2);
                } catch (Exception e) {
                    ret = -2;
                }
                final int code = ret;
                main.post(() -> {
                    if (code == 0) l.onSuccess(new ReportResponse(code));
                    else l.onError(code, ErrorMessages.getMessage(code), new ReportResponse(code));
                });
            }
        });
    }

    public void request(final ApiListener<FeedResponse> l, PushRequestParams params, Object extra) {
        Uri.Builder b = Uri.parse(HostSettings.Provider.getBaseUrl() + "/data/stream/v3/").buildUpon();
        for (Map.Entry<String, String> e : params.query.entrySet()) b.appendQueryParameter(e.getKey(), e.getValue());
        client.newCall(new Request.Builder().url(b.build().toString()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> l.onError(-1, ErrorMessages.getMessage(-1), null));
            }

            @Override
            public void onResponse(Call call, Response r) throws IOException {
                String body = r.body() == null ? "" : r.body().string();
                r.close();
                FeedResponse resp = new FeedResponse();
                int ret;
                try {
                    JSONObject o = new JSONObject(body);
                    ret = o.optInt("ret", -2);
                    resp.requestId = o.optString("req_id");
                    JSONArray data = o.optJSONArray("data");
                    for (int i = 0; data != null && i < data.length(); i++) resp.items.add(FeedItem.fromJson(data.getJSONObject(i)));
                } catch (Exception e) {
                    ret = -2;
                }
                final int code = ret;
                main.post(() -> {
                    if (code == 0) l.onSuccess(resp);
                    else l.onError(code, ErrorMessages.getMessage(code), resp);
                });
            }
        });
    }
}
