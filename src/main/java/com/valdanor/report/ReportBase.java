/*
 * Assembles report JSON objects from values the caller has already gathered: one overload nests
 * the top-level sections under fixed keys, the other puts crash details flat into one object. Both
 * catch JSONException, print its stack trace and still return the object, so a failure leaves
 * whatever keys were put before it.
 */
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
            // In org.json a null value removes the key, so a null section is absent from the
            // result rather than present as null.
            base.put("catonInfoBase", catonInfoBase);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return base;
    }

    /**
     * Keys match the parameter names one for one; time, memory and storage values go in as JSON
     * numbers and the flags as JSON booleans.
     */
    public static JSONObject build(String baseProcessName, long crashTime, long reportTime,
        long availableMemory, long totalMemory, long availableStorage, boolean isDebug,
        String crashProcessName, String startTime, String currentThreadHash, String storageInfo,
        String crashType, String exceptionInfo, boolean isNative, String exceptionName,
        String sdkPackage, String manufacturer, String logcat, String pageLog, String userActionLog) {
        JSONObject info = new JSONObject();
        try {
            info.put("baseProcessName", baseProcessName);
            info.put("crashTime", crashTime);
            info.put("reportTime", reportTime);
            info.put("availableMemory", availableMemory);
            info.put("totalMemory", totalMemory);
            info.put("availableStorage", availableStorage);
            info.put("isDebug", isDebug);
            info.put("crashProcessName", crashProcessName);
            info.put("startTime", startTime);
            info.put("currentThreadHash", currentThreadHash);
            info.put("storageInfo", storageInfo);
            // crashType is taken as a String here, while ExceptionRecord keeps it as an int.
            info.put("crashType", crashType);
            info.put("exceptionInfo", exceptionInfo);
            info.put("isNative", isNative);
            info.put("exceptionName", exceptionName);
            info.put("sdkPackage", sdkPackage);
            info.put("manufacturer", manufacturer);
            info.put("logcat", logcat);
            info.put("pageLog", pageLog);
            info.put("userActionLog", userActionLog);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
