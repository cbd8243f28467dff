package unnamed;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * 服务端要求同步（ret 40110）时，重新换取会话token
 */
public class SyncManager {
    private static final SyncManager instance = new SyncManager();

    public static SyncManager getInstance() {
        return instance;
    }

    public void prepare() {
        SessionHolder.getInstance().setToken("");
    }

    public void waitForSync(final SyncCallback callback) {
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    JSONObject body = new JSONObject().put("device_id", DeviceInfo.getInstance().getDeviceId());
                    HttpResponse response = TrackClient.forApp("").post("ads/sync", body.toString().getBytes(StandardCharsets.UTF_8), ReportConfig.TIMEOUT);
                    String token = response.getStatusCode() == 200 ? new JSONObject(response.getBody()).optString("token") : "";
                    SessionHolder.getInstance().setToken(token);
                    ok = token.length() > 0;
                } catch (Exception e) {
                    ErrorLogger.log(e);
                }
                callback.onSyncResult(ok);
            }
        });
    }
}
