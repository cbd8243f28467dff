/*
 * Turns JVM crashes and caught exceptions into JSON crash reports, then either stores them as
 * files or uploads them. reportJvmCrash calls buildCrashDetail to flatten the throwable into an
 * ExceptionBean and drops the crash if the configured filter matches its stack lines. It then has
 * buildCrashJson assemble the report from the header, device data, report base and every thread
 * stack from buildStackArray, and saveCrashInfo writes it to the crash directory before callbacks
 * run. checkCachedCrashFiles later reads stored files in the main process, applies daily,
 * frequency and age limits, and uploads them. uploadCaughtException builds the same report but
 * uploads it at once under limit type 3.
 */
package com.valdanor.crash;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdanor.report.AppInfo;
import com.valdanor.report.DeviceInfo;
import com.valdanor.report.ReportBase;
import com.valdanor.report.ReportHeader;
import com.valdanor.report.StackFrameBuilder;
import com.valdanor.report.ThreadInfo;
import com.valdanor.report.ThreadReport;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CommonUtil;
import unnamed.CrashCallback;
import unnamed.CrashExtraUtils;
import unnamed.CrashUtil;
import unnamed.DeviceUtil;
import unnamed.FileStore;
import unnamed.FileUtils;
import unnamed.MemoryUtil;
import unnamed.Papm;
import unnamed.PapmConfig;
import unnamed.PapmLog;
import unnamed.SizeUtil;
import unnamed.UploadCallback;
import unnamed.Uploader;

/**
 * 用于JVM崩溃的处理
 */
public class CrashProcessor {

    static {
        // Runs once when the class is loaded, so the crash utilities are set up before any report
        // method below uses CrashUtil.
        CrashUtil.init();
    }
    /**
     * 上报jvm的crash信息
     *
     * @param crashThread  发生crash的线程
     * @param throwable    异常
     * @param crashCallBackSet Crash回调集合
     */
    public static void reportJvmCrash(final Thread crashThread, final Throwable throwable, final Set<CrashCallback> crashCallBackSet) {
        // Only the bean is built here, so callback extra info is gathered once and carried through
        // both the JSON and the callbacks.
        ExceptionBean info = buildCrashDetail(throwable, crashThread, crashCallBackSet);
        PapmLog.i("Papm.Crash.Processor", "onJvmCrashHappened: " + info);
        //过滤后将jvm crash信息写入文件
        try {
            // The filter sees the cleaned stack one frame per element, as buildCrashDetail
            // produced it without the header line or "at " prefixes.
            List<String> stackList = Arrays.asList(info.getCrashStacks().split("\n"));
            if (CrashUtil.getManager().getFilter().isFiltered(stackList)) {
                PapmLog.i("Papm.Crash.Processor", "onJvmCrashHappened crash be filter, return.");
                return;
            }
        } catch (Throwable throwable1) {
            // A failing filter does not stop the report; the crash is still saved as if
            // unfiltered.
            PapmLog.e("Papm.Crash.Processor", "onJvmCrashHappened throw exception", throwable1);
        }

        // A null result means a JSONException while building the report, and the crash is then
        // neither saved nor passed to callbacks.
        JSONObject javaCrash = buildCrashJson("java", info, throwable);
        if (javaCrash == null) {
            PapmLog.i("Papm.Crash.Processor", "onJvmCrashHappened javaCrash is null, return.");
            return;
        }
        // The file is written here rather than uploaded, named from the type "java" and the
        // current time.
        String filePath = saveCrashInfo(javaCrash, "java", CrashUtil.now());
        PapmLog.i("Papm.Crash.Processor", "onJvmCrashHappened saveCrashInfo2File: " + filePath);

        CrashUtil.recordCrash(info, filePath, "java");
        // Callbacks run only after the file is saved and recorded, so a callback that throws
        // cannot lose the stored report.
        notifyCallbacks(info, crashCallBackSet);
    }

    //得到若干个JSON的matdata数据block
    private static JSONArray buildStackArray(ExceptionBean bean) {
        // Result array: element 0 is always the crash thread, followed by every other live thread
        // that has at least one frame.
        JSONArray whole_array = new JSONArray();

        JSONArray jsonArray = new JSONArray();
        String crashthreadstack = bean.getCrashStacks();
        String[] stackArray = crashthreadstack.split("\n");
        int index = 0;
        for (String stack : stackArray) {
            // Each cleaned stack line becomes one frame whose index is its position, starting at 0
            // for the innermost frame.
            JSONObject report2 = StackFrameBuilder.create(stack, "", index);
            index++;
            jsonArray.put(report2);
        }
        // The crash thread's display name is "name:id", for example "main:1", unlike the plain
        // names used for the other threads.
        JSONObject first_threadInfo = ThreadInfo.buildThread(bean.getCrashThreadId(), jsonArray.length(), bean.getCrashThreadName() + ":" + bean.getCrashThreadId(), true, jsonArray);
        try {
            // Setting index 0 on the still-empty array is what puts the crash thread first; later
            // puts append after it.
            whole_array.put(0, first_threadInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            // Threads are matched by name, so any other thread that shares the crash thread's name
            // is also left out.
            if (bean.getCrashThreadName().equals(entry.getKey().getName())) {
                continue;
            }
            JSONArray temparray = new JSONArray();
            int temp_index = 0;
            for (StackTraceElement tempstack : entry.getValue()) {
                JSONObject report2 = StackFrameBuilder.create(tempstack.toString(), "", temp_index);
                temp_index++;
                temparray.put(report2);

            }
            // Threads with no frames at this moment are omitted rather than reported as empty.
            if (temparray.length() > 0) {
                JSONObject temp_threadInfo = ThreadInfo.buildThread(entry.getKey().getId(), temparray.length(), entry.getKey().getName(), false, temparray);
                whole_array.put(temp_threadInfo);
            }
        }
        return whole_array;
    }

    //将Map转换成JSONObject
    private static JSONObject mapToJson(Map<String, String> extroInfo) throws JSONException {
        // On duplicate keys the last put wins, which matches the HashMap built by the caller.
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : extroInfo.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }

    /**
     * 检查是否有缓存的crash file，有则读取并上报
     */
    public static void checkCachedCrashFiles() {
        Application context = Papm.getInstance().getApplication();
        //主进程
        if (!CommonUtil.isMainProcess(context)) {
            PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles not main process, return.");
            return;
        }

        File[] crashFiles = FileStore.getCrashDir(context).listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname == null) {
                    return false;
                }
                //筛选类型为文件
                if (!pathname.isFile()) {
                    return false;
                }
                String name = pathname.getName();
                if (TextUtils.isEmpty(name)) {
                    return false;
                }

                // Only regular files ending in ".pddcrash" count as stored reports; directories
                // and other names are ignored.
                return name.endsWith(".pddcrash");
            }
        });

        // listFiles returns null when the directory cannot be listed, which is treated the same as
        // an empty one.
        if (crashFiles == null || crashFiles.length == 0) {
            PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles crashFiles is empty, return.");

            return;
        }

        // Files are processed in ascending name order, so the limits below cut off the files that
        // sort last.
        Arrays.sort(crashFiles, new Comparator<File>() {
            @Override
            public int compare(File o1, File o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        int index = 0;
        for (File file : crashFiles) {
            if (file == null) {
                continue;
            }

            // index counts upload attempts started in this call, so at most six files are sent
            // (indices 0 to 5) before returning.
            if (index > 5) {
                PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles upload > 20 one time, return.");
                return;
            }

            // The daily allowance for type 1 is checked before each file, so reaching the limit
            // halfway stops the rest of the run.
            if (!CrashExtraUtils.canUploadToday(1)) {
                PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles can not upload today, return.");
                return;
            }

            final JSONObject content = readCrashFile(file);

            if (content == null) {
                // An unreadable or unparsable file is deleted so it is not retried on every start.
                file.delete();
                continue;
            }

            try {
                // If any of these nested objects is missing, the chain throws a
                // NullPointerException; the catch below logs it, keeps the file and does not count
                // it.
                final String md5 = content.optJSONObject("content").optJSONObject("appBase").optJSONObject("otherData").optString("crashStackMd5");
                // crashTime is stored in seconds, so it is multiplied by 1000 to compare with
                // CrashUtil.now() in milliseconds.
                final long time = content.optJSONObject("content").optJSONObject("crashInfoBase").optLong("crashTime") * 1000;
                // The same stack hash was already uploaded too recently, so the duplicate is
                // discarded rather than kept.
                if (!CrashExtraUtils.canUploadFrequent(md5, 1, time)) {
                    PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles can not upload frequent, return. crashTime: " + time + " currentTime: " + CrashUtil.now());
                    file.delete();
                    continue;
                }

                //超过14天
                if (CrashUtil.now() - time > 14 * 24 * 60 * 60 * 1000L) {
                    PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles too old file, return. crashTime: " + time + " currentTime: " + CrashUtil.now());
                    file.delete();
                    continue;
                }

                PapmLog.i("Papm.Crash.Processor", "checkCachedCrashFiles upload file: " + file.getName());
                final boolean wifiOnly = Papm.getInstance().getConfig().isWifiOnly();
                final boolean forceUpload = Papm.getInstance().getConfig().isForceUpload();
                // Upload is asynchronous: the file stays on disk until onSuccess, so a failed or
                // interrupted upload is retried on a later check.
                Uploader.upload(content, new UploadCallback() {
                    @Override
                    public void onSuccess() {
                        PapmLog.i("Papm.Crash.Processor", "upload saved files success: " + file.getName());
                        file.delete();

                        // Recording the hash with the original crash time feeds the frequency
                        // check for later files with the same stack.
                        CrashExtraUtils.saveLastUpload(md5, 1, time);
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        PapmLog.i("Papm.Crash.Processor", "upload saved files failed： " + file.getName());
                        // On code 413 the report is shrunk by blanking logcat and pageLog and
                        // rewritten as a new file for a later retry; other failures keep the file
                        // unchanged.
                        if (errorCode == 413) {
                            try {
                                JSONObject jsonObject = content.optJSONObject("content").optJSONObject("crashInfoBase");
                                jsonObject.put("logcat", "");
                                jsonObject.put("pageLog", "");

                                file.delete();
                                String crashType = "java";
                                // The type is inferred from the file name prefix, since the JSON
                                // itself does not record whether it was java or native.
                                if (!file.getName().startsWith("java")) {
                                    crashType = "native";
                                }
                                // The rewrite keeps the original crash time in milliseconds, so
                                // the age check still measures from the real crash.
                                saveCrashInfo(content, crashType, time);
                            } catch (Throwable throwable) {
                                PapmLog.i("Papm.Crash.Processor", Log.getStackTraceString(throwable));
                            }
                        }
                    }
                }, wifiOnly, forceUpload);
                index++;
            } catch (Throwable e) {
                PapmLog.w("Papm.Crash.Processor", "checkCachedCrashFiles : " + Log.getStackTraceString(e));
            }
        }
    }

    /**
     * 将错误信息按格式拼装到bean中
     *
     * @param throwable        异常
     * @param thread           crash的线程
     * @param crashCallBackSet Crash回调集合，允许业务方添加extractCrash信息
     */
    public static ExceptionBean buildCrashDetail(Throwable throwable, Thread thread, Set<CrashCallback> crashCallBackSet) {
        // On an early return the bean stays empty, without thread, stack or time, and callers
        // still use it.
        ExceptionBean bean = new ExceptionBean();
        //保存错误trace
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream printStream = new PrintStream(baos);
        throwable.printStackTrace(printStream);
        // The text starts with "Name: message", then one "\tat frame" line per frame and any
        // "Caused by:" sections.
        String throwableStackTrace = baos.toString();
        if (TextUtils.isEmpty(throwableStackTrace)) {
            PapmLog.i("Papm.Crash.Processor", "buildDetailExceptionBean throwableStackTrace is empty.");
            return bean;
        }

        StringBuilder crashStacks = new StringBuilder();
        String[] stackTraceElements = throwableStackTrace.split("\n");
        if (stackTraceElements == null) {
            PapmLog.i("Papm.Crash.Processor", "buildDetailExceptionBean stackTraceElements is null.");
            return bean;
        }
        int length = stackTraceElements.length;

        // Starting at 1 skips the header line, since the exception name and message are stored in
        // their own fields.
        for (int i = 1; i < length; i++) {
            String line = stackTraceElements[i].trim();
            if (TextUtils.isEmpty(line)) {
                continue;
            }
            //去除前缀"at "
            if (line.startsWith("at ")) {
                // For example "\tat a.B.c(B.java:10)" is trimmed and stripped to
                // "a.B.c(B.java:10)"; "Caused by:" lines are kept as they are.
                line = line.substring(3);
            }

            crashStacks.append(line);
            // No newline follows the last line, so splitting the result on "\n" yields exactly the
            // frames kept.
            if (i != length - 1) {
                crashStacks.append("\n");
            }
        }
        bean.setExceptionName(throwable.getClass().getName());
        bean.setCrashThreadName(thread.getName());
        bean.setCrashThreadId(thread.getId());
        bean.setExceptionInfo(throwable.getMessage());
        bean.setCrashStacks(crashStacks.toString());
        // Type 1 is the same code used for the frequency and daily upload limits of JVM crashes.
        bean.setCrashType(1);
        bean.setExtraInfo(collectExtraInfo(crashCallBackSet));
        bean.setCrashTime(CrashUtil.now());
        bean.setLiveTime(Papm.getInstance().getConfig().getLiveTime());
        // The exception id is the crash time in milliseconds as text, so two crashes in the same
        // millisecond share an id.
        bean.setExceptionId(String.valueOf(bean.getCrashTime()));
        bean.setAppStartByUser(Papm.getInstance().getConfig().isAppStartByUser());

        return bean;
    }

    /**
     * 获取业务方自行收集的额外的异常信息，以map的形式返回
     *
     * @param crashCallbackSet Crash回调集合
     */
    private static Map<String, String> collectExtraInfo(Set<CrashCallback> crashCallbackSet) {
        // A null set gives a null map, which buildCrashJson treats as no extra info;
        // uploadCaughtException always takes this path.
        if (crashCallbackSet == null)
            return null;

        Map<String, String> extraInfo = new HashMap<>();

        // Iteration holds the set's own lock, so code adding or removing callbacks must lock the
        // same set to avoid a ConcurrentModificationException.
        synchronized (crashCallbackSet) {
            for (CrashCallback crashCallback : crashCallbackSet) {
                Map<String, String> info = crashCallback.getExtraInfo();
                if (info != null && !info.isEmpty()) {
                    // Later callbacks overwrite earlier ones on the same key, and HashSet order
                    // decides which callback is later.
                    extraInfo.putAll(info);
                }
            }
        }

        return extraInfo;
    }

    /**
     * 上报捕捉的异常信息
     *
     * @param throwable 异常
     * @param thread    crash所在线程
     * @param type      crash类型
     */
    public static void uploadCaughtException(Throwable throwable, Thread thread, String type) {
        // No callback set is passed, so caught exceptions carry only the configured extra info and
        // notify no callbacks.
        final ExceptionBean bean = buildCrashDetail(throwable, thread, null);
        PapmLog.i("Papm.Crash.Processor", "uploadCaughtException: " + bean.toString());

        final String md5;
        JSONObject content = buildCrashJson(type, bean, throwable);
        if (content == null) {
            PapmLog.i("Papm.Crash.Processor", "uploadCaughtException java Crash is null, return.");
            return;
        }
        // The hash over the cleaned stack groups repeats of the same exception for the frequency
        // limit.
        md5 = CommonUtil.md5(bean.getCrashStacks());
        boolean thisTimeCanUpload = CrashExtraUtils.canUploadFrequent(md5, 3, CrashUtil.now());
        boolean todayCanUpload = CrashExtraUtils.canUploadToday(3);
        // When either limit is hit, the report is dropped silently; unlike JVM crashes, it is
        // never written to disk.
        if (!thisTimeCanUpload || !todayCanUpload) {
            return;
        }

        final boolean wifiOnly = Papm.getInstance().getConfig().isWifiOnly();
        final boolean forceUpload = Papm.getInstance().getConfig().isForceUpload();
        Uploader.upload(content, new UploadCallback() {
            @Override
            public void onSuccess() {
                PapmLog.i("Papm.Crash.Processor", "upload caught exception success" + type);
                // The upload is recorded with the success time rather than the throw time, so the
                // frequency window starts from the last upload.
                CrashExtraUtils.saveLastUpload(md5, 3, CrashUtil.now());
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                PapmLog.i("Papm.Crash.Processor", "upload caught exception failed" + type + msg);
            }
        }, wifiOnly, forceUpload);
    }

    private static void notifyCallbacks(@NonNull ExceptionBean info, @Nullable Set<CrashCallback> callbackSet) {
        if (callbackSet == null)
            return;

        // Locks the set as collectExtraInfo does; a callback that throws stops the remaining
        // callbacks and propagates to reportJvmCrash.
        synchronized (callbackSet) {
            for (CrashCallback callback : callbackSet) {
                callback.onCrash(info);
            }
        }
    }

    public static String saveCrashInfo(JSONObject javaCrash, String name, long time) {
        File file = FileStore.createCrashFile(Papm.getInstance().getApplication(), name, time);
        // The JSON is written as bytes of the platform default charset, and readCrashFile decodes
        // it as UTF-8.
        FileUtils.writeBytes(javaCrash.toString().getBytes(), file);
        return file.getPath();
    }

    /**
     * Returns null only when a JSONException occurs; the outer "type" is always "JAVA_CRASH"
     * whatever crashType says.
     */
    public static JSONObject buildCrashJson(String crashType, ExceptionBean info, Throwable throwable) {
        JSONObject json = null;
        PapmConfig config = Papm.getInstance().getConfig();
        try {
            // Removing the dashes from a random UUID leaves a 32-character hex id.
            final String id = UUID.randomUUID().toString().replace("-", "");  //32
            PapmLog.i("Papm.Crash.Processor", "crash id = " + id);
            Application context = Papm.getInstance().getApplication();
            String versionname = config.getAppVersion();
            Map<String, String> extraInfo;
            extraInfo = config.getExtraInfo();
            if (extraInfo == null) {
                extraInfo = new HashMap<>();
            }
            Map<String, String> exception_extraInfo = info.getExtraInfo();
            if (exception_extraInfo != null && !exception_extraInfo.isEmpty()) {
                // Values from the exception override configured ones on duplicate keys because
                // they are added afterwards.
                extraInfo.putAll(exception_extraInfo);
            }
            // This same hash is read back by checkCachedCrashFiles from
            // appBase.otherData.crashStackMd5.
            String stackMd5 = CommonUtil.md5(info.getCrashStacks());
            if (!TextUtils.isEmpty(stackMd5)) {
                extraInfo.put("crashStackMd5", stackMd5);
            }

            //剩余存储空间
            extraInfo.put("dataStorageSize", MemoryUtil.formatByteSize(DeviceUtil.getAvailableDataSize()));
            extraInfo.put("externalStorageSize", MemoryUtil.formatByteSize(DeviceUtil.getAvailableSdcardSize()));
            int aPid = android.os.Process.myPid();
            //appBase,platform="ANDROID"
            JSONObject appbase = ReportHeader.buildHeader(context.getPackageName(), "ANDROID", versionname, AppInfo.getInstance().getBuildNo(), config.getChannel(), AppInfo.getInstance().getExtraTag(), config.getNetwork(), config.getUserId(), config.getRegion(), "", mapToJson(extraInfo));

            //对应DeviceInfo.java
            JSONObject deviceInfo = DeviceInfo.create(AppInfo.getInstance().getDeviceModel(), AppInfo.getInstance().getDeviceId(), Build.BRAND, config.getSocModel(), Build.DISPLAY, Build.CPU_ABI, Build.VERSION.RELEASE, AppInfo.getInstance().isDebug(), context.getResources().getConfiguration().locale.getCountry(), (float) DeviceUtil.getAvailableSdcardSize());

            JSONArray whole_threads = buildStackArray(info);
            String baseProcessName = Papm.getInstance().getProcessName();
            String processName = CommonUtil.getProcessName(context);
            String logcat = config.getLogcat();
            // Logcat over 200 * 1024 = 204,800 characters is dropped entirely, not cut, to keep
            // the report small.
            if (logcat != null && logcat.length() > 200 * 1024) {
                logcat = "";
            }
            // crashTime and reportTime are both the current time in seconds; readCrashFile later
            // resets reportTime when a stored file is sent.
            JSONObject appReportJsonObject = ThreadReport.buildWithThreads(id, appbase, deviceInfo, ReportBase.build(
                    baseProcessName, //baseProcessName
                    CrashUtil.now() / 1000L, //crashTime
                    CrashUtil.now() / 1000L, //reportTime
                    DeviceUtil.getAvailMemory(context), //availableMemory
                    DeviceUtil.getTotalMemory(context), //totalMemory
                    DeviceUtil.getAvailableDataSize(), //availableStorage
                    CommonUtil.isDebuggable(context), //isDebug
                    processName, //crashProcessName
                    Papm.getInstance().getStartTime() + "", //startTime
                    baseProcessName + "###" + info.getCrashThreadName() + "###" + info.getCrashThreadId(), //currentThreadHash
                    //设备存储空间信息
                    SizeUtil.getStorageInfo(Papm.getInstance().getApplication()),
                    crashType,
                    info.getExceptionInfo(),
                    false,
                    info.getExceptionName(),
                    "com.valdanor",
                    Build.MANUFACTURER,
                    logcat,
                    "",
                    ""),
                    //线程堆栈
                    whole_threads
            );
            json = new JSONObject();
            // The whole report sits under "content", the key that the stored-file readers and the
            // 413 handling look up.
            json.put("type", "JAVA_CRASH");
            json.put("content", appReportJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject readCrashFile(File file) {
        JSONObject content = null;
        try {
            byte[] bytes = FileUtils.readBytes(file);
            if (bytes == null) {
                return null;
            }
            // A JSON parse failure leaves content null, so the caller deletes the file.
            content = new JSONObject(new String(bytes, Charset.forName("UTF-8")));
            JSONObject contentBody = content.getJSONObject("content");

            JSONObject crashInfoBase = contentBody.getJSONObject("crashInfoBase");
            // reportTime is reset to the moment of reading, in seconds, so a resent file shows
            // when it was actually uploaded.
            crashInfoBase.put("reportTime", CrashUtil.now() / 1000L);

            contentBody.put("crashInfoBase", crashInfoBase);
            content.put("content", contentBody);
        } catch (Throwable e) {
            // If the text parses but lacks content or crashInfoBase, the parsed object is still
            // returned without the refreshed reportTime.
            PapmLog.d("Papm.Crash.Processor", "", e);
        }

        return content;
    }
}
