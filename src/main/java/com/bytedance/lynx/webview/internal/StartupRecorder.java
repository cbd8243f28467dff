package com.bytedance.lynx.webview.internal;

import android.os.SystemClock;

import com.bytedance.lynx.webview.util.TTLog;

import java.util.HashMap;
import java.util.Map;

public class StartupRecorder {

    private static long initBegin;
    private static long initTTWebViewTime;

    private static long startImplBegin;
    private static long startImplTime;

    private static long doStartWebEngineBegin;
    private static long doStartWebEngineTime;

    private static long loadClassBegin;
    private static long loadClassTime;

    public static void markInitBegin() {
        initBegin = SystemClock.elapsedRealtime();
    }

    public static void recordInitTime() {
        initTTWebViewTime = SystemClock.elapsedRealtime() - initBegin;
    }

    public static void markStartImplBegin() {
        startImplBegin = SystemClock.elapsedRealtime();
    }

    public static void recordStartImplTime() {
        startImplTime = SystemClock.elapsedRealtime() - startImplBegin;
    }

    public static void markDoStartWebEngineBegin() {
        doStartWebEngineBegin = SystemClock.elapsedRealtime();
    }

    public static void recordDoStartWebEngineTime() {
        doStartWebEngineTime = SystemClock.elapsedRealtime() - doStartWebEngineBegin;
    }

    public static void markLoadClassBegin() {
        loadClassBegin = SystemClock.elapsedRealtime();
    }

    public static void recordLoadClassTime() {
        loadClassTime = SystemClock.elapsedRealtime() - loadClassBegin;
    }

    public static Map<String, Long> getSdkStartupTime() {
        Map<String, Long> ret = new HashMap<>();
        ret.put("initTTWebView_time", initTTWebViewTime);
        ret.put("startImpl_time", startImplTime);
        ret.put("doStartWebEngine_time", doStartWebEngineTime);
        ret.put("loadClass_time", loadClassTime);
        TTLog.i("StartupRecorder", "getSdkStartupTime:" + ret);
        return ret;
    }
}
