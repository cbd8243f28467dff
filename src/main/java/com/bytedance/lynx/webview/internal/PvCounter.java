package com.bytedance.lynx.webview.internal;

import java.util.HashMap;
import java.util.Map;

public class PvCounter {

  private static int pvCount = 0;

  public static void increment() {
    pvCount++;
  }

  public static void flush() {
    if (pvCount == 0) {
      return;
    }
    Map<String, Object> metrics = new HashMap<>();
    metrics.put("PV", pvCount);
    EventStatistics.sendEvent("ttwebview_pv", metrics, new HashMap<String, Object>());

    // 上报后重置
    pvCount = 0;
  }
}
