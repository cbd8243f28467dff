package unnamed;

import com.valdanor.crash.ExceptionBean;

public class CrashUtil {
    private static long initTime;

    public static void init() {
        initTime = now();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void recordCrash(ExceptionBean bean, String path, String type) {
        PapmLog.i("Papm.Crash.Util", "recordCrash " + type + " " + path + " since init " + (now() - initTime));
        CrashStats.getInstance().getCounter().record("java".equals(type) ? 1 : 2, 1, bean.getCrashTime());
    }

    public static ErrorReporter getManager() {
        return ErrorReporter.getInstance();
    }
}
