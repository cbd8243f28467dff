package unnamed;

import android.content.Context;

import com.valdanor.amiibo.AdInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 一个app id的广告请求：POST ads/get
 */
public class AdConfig2 {
    private final String appId;

    private AdConfig2(String appId) {
        this.appId = appId;
    }

    public static AdConfig2 create(String appId) {
        return new AdConfig2(appId);
    }

    public HttpResponse request(Context context, AdInfo adInfo, int position, int adsType) throws IOException, JSONException {
        JSONObject body = new JSONObject();
        body.put("app_id", appId);
        body.put("slot_key", adInfo.getSlotKey());
        body.put("position", position);
        body.put("ads_type", adsType);
        body.put("count", adInfo.getAdCount());
        body.put("width", adInfo.getImageWidth());
        body.put("height", adInfo.getImageHeight());
        body.put("device_id", DeviceInfo.getInstance().getDeviceId());
        body.put("token", DeviceInfoUtils.getSessionToken());
        body.put("bundle_id", context.getPackageName());
        return TrackClient.forApp(appId).post("ads/get", body.toString().getBytes(StandardCharsets.UTF_8), ReportConfig.TIMEOUT);
    }
}
