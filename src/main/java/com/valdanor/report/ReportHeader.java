/*
 * Builds the header JSON for a report from caller-supplied app and user fields, plus two flags
 * read from the SDK config at call time.
 */
package com.valdanor.report;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SdkContext;

public class ReportHeader implements Serializable {
    public static JSONObject buildHeader(String bundleId, String platform, String version,
        String buildNo, String channel, String internalNo, String subType,
        String userId, String appId, String appKey, JSONObject otherData) {
        JSONObject header = new JSONObject();
        try {
            header.put("bundleId", bundleId);
            header.put("platform", platform);
            header.put("version", version);
            header.put("buildNo", buildNo);
            header.put("channel", channel);
            header.put("internalNo", internalNo);
            header.put("subType", subType);
            header.put("userId", userId);
            header.put("appId", appId);
            header.put("appKey", appKey);
            header.put("otherData", otherData);
            // pullLiveSign is the inverse of the config's isLiveDisabled, so it is true unless
            // live pulling is disabled.
            boolean liveDisabled = SdkContext.getInstance().getConfig().isLiveDisabled();
            header.put("pullLiveSign", !liveDisabled);
            header.put("userActionSign", SdkContext.getInstance().getConfig().getUserActionSign());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return header;
    }
}
