package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zzxy.httplibrary.RetrofitClient;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 崩溃报告上传（后台线程，POST JSON 到上报服务 crash/upload）
 */
public class Uploader {
    public static void upload(final JSONObject content, final UploadCallback callback, boolean wifiOnly, boolean force) {
        if (wifiOnly && !force && !isWifi(Papm.getInstance().getApplication())) {
            callback.onFailure(-1, "not wifi");
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(RetrofitClient.baseUrl() + "crash/upload").openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(15000);
                    conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream os = conn.getOutputStream()) {
                        os.write(content.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    int code = conn.getResponseCode();
                    if (code != 200) {
                        callback.onFailure(code, conn.getResponseMessage());
                        return;
                    }
                    byte[] body = conn.getInputStream().readAllBytes();
                    JSONObject answer = new JSONObject(new String(body, StandardCharsets.UTF_8));
                    int status = answer.optInt("status", 200);
                    if (status == 200) {
                        callback.onSuccess();
                    } else {
                        callback.onFailure(status, answer.optString("msg"));
                    }
                } catch (Exception e) {
                    callback.onFailure(-1, String.valueOf(e.getMessage()));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "papm-upload").start();
    }

    private static boolean isWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
