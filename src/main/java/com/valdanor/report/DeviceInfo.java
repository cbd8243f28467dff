package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    public static JSONObject create(String model, String deviceId, String brand, String socModel,
        String display, String abi, String osVersion, boolean isDebug, String country, float sdcardSize) {
        JSONObject info = new JSONObject();
        try {
            info.put("model", model);
            info.put("deviceId", deviceId);
            info.put("brand", brand);
            info.put("socModel", socModel);
            info.put("display", display);
            info.put("abi", abi);
            info.put("osVersion", osVersion);
            info.put("isDebug", isDebug);
            info.put("country", country);
            info.put("sdcardSize", sdcardSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
