package unnamed;

import android.app.Application;
import android.os.Build;

/**
 * 当前进程名的缓存
 */
public class ProcessNameCache {
    private static final ProcessNameCache instance = new ProcessNameCache();
    private String processName;

    public static ProcessNameCache getInstance() {
        return instance;
    }

    public String getProcessName() {
        if (processName == null && Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        return processName;
    }
}
