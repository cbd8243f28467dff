/*
 * Builds a report whose per-thread entries go under threadBases, reusing ReportBase for the other
 * sections.
 */
package com.valdanor.report;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThreadReport extends ReportBase implements Serializable {
  public static JSONObject buildWithThreads(String id, JSONObject appBase, JSONObject deviceInfo,
      JSONObject crashInfoBase, JSONArray threadBases) {
    // catonInfoBase is passed as an empty object, so that key holds {} rather than being absent,
    // and threadBases is added beside the four sections.
    JSONObject base = ReportBase.build(id, appBase, deviceInfo, crashInfoBase, new JSONObject());
    try {
      base.put("threadBases", threadBases);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return base;
  }
}
