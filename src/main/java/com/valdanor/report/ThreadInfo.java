/*
 * Builds the JSON for one thread of a crash report: its number, name, stack count, whether it is
 * the crashed thread, and its stack entries.
 */
package com.valdanor.report;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadInfo {

  public static JSONObject buildThread(long threadNo, int stackCount, String threadName,
      boolean crashed, JSONArray stacks) {
    JSONObject info = new JSONObject();
    try {
      info.put("threadNo", threadNo);
      info.put("stackCount", stackCount);
      info.put("threadName", threadName);
      info.put("crashed", crashed);
      info.put("stacks", stacks);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return info;
  }
}
