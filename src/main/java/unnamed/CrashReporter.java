package unnamed;

import android.app.Application;
import android.content.Context;

import com.valdanor.crash.CrashProcessor;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 安装JVM崩溃捕获：crash写成报告文件，启动时上传缓存的报告
 */
public class CrashReporter {
    private static final CrashReporter instance = new CrashReporter();
    private final Set<CrashCallback> callbacks = Collections.synchronizedSet(new HashSet<>());
    private boolean installed;

    public static CrashReporter getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        Papm.getInstance().init((Application) context.getApplicationContext());
        if (!installed) {
            installed = true;
            final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread thread, Throwable throwable) {
                    try {
                        CrashProcessor.reportJvmCrash(thread, throwable, callbacks);
                    } catch (Throwable t) {
                        PapmLog.e("Papm.Crash.Reporter", "reportJvmCrash failed", t);
                    }
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                }
            });
        }
        CrashProcessor.checkCachedCrashFiles();
    }
}
