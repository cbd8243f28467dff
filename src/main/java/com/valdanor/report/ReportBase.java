package com.valdanor.report;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportBase {
    public static JSONObject build(String id, JSONObject appBase,
        JSONObject deviceInfo, JSONObject crashInfoBase, JSONObject catonInfoBase) {
        JSONObject base = new JSONObject();
        try {
            base.put("id", id);
            base.put("appBase", appBase);
            base.put("deviceInfo", deviceInfo);
            base.put("crashInfoBase", crashInfoBase);
            base.put("catonInfoBase", catonInfoBase);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return base;
    }
}
