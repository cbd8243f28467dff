package unnamed;

import android.app.Application;

/**
 * 崩溃模块的全局状态：Application、配置、启动时间、主进程名
 */
public class Papm {
    private static final Papm instance = new Papm();
    private Application application;
    private PapmConfig config;
    private long startTime;
    private String processName;

    public static Papm getInstance() {
        return instance;
    }

    public void init(Application app) {
        application = app;
        startTime = CrashUtil.now();
        processName = app.getPackageName();
        config = new PapmConfig(app);
    }

    public Application getApplication() {
        return application;
    }

    public PapmConfig getConfig() {
        return config;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getProcessName() {
        return processName;
    }
}
