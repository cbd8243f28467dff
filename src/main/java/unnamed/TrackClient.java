package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 广告服务与上报链接的HTTP请求；相对链接按广告服务地址解析
 */
public class TrackClient {
    private final String appId;

    private TrackClient(String appId) {
        this.appId = appId;
    }

    public static TrackClient forApp(String appId) {
        return new TrackClient(appId);
    }

    public TrackResponse get(String url, int timeout) throws IOException {
        return send("GET", url, null, timeout);
    }

    public TrackResponse post(String url, byte[] body, int timeout) throws IOException {
        return send("POST", url, body, timeout);
    }

    TrackResponse send(String method, String url, byte[] body, int timeout) throws IOException {
        String full = url.startsWith("http") ? url : NetworkInitializer.getInstance().getHost() + url;
        HttpURLConnection conn = (HttpURLConnection) new URL(full).openConnection();
        try {
            conn.setRequestMethod(method);
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setRequestProperty("X-App-Id", appId);
            conn.setRequestProperty("User-Agent", SdkInitializer.getInstance().getHostInfo().getUserAgent());
            if (body != null) {
                conn.setDoOutput(true);
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(body);
                }
            }
            int code = conn.getResponseCode();
            try (InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream()) {
                return new TrackResponse(code, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            conn.disconnect();
        }
    }
}
