package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 带Handler的工作线程
 */
public class WorkerThread extends HandlerThread {
    private Handler handler;

    public WorkerThread(String name) {
        super(name);
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(getLooper());
        }
        return handler;
    }

    public void postDelayed(Runnable r, long delay) {
        handler().postDelayed(r, delay);
    }

    public void removeCallbacks(Runnable r) {
        handler().removeCallbacks(r);
    }
}
