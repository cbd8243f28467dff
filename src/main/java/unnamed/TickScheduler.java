/*
 * A process-wide singleton that calls every registered TickListener with the current time every
 * five seconds, on its own worker thread. Ticking starts only once a listener is added. Each
 * addition cancels the pending tick and schedules the next one a full interval later, and each
 * tick schedules the next one while running is true.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public class TickScheduler {
    /**
     * 定时任务的间隔
     */
    private static long TICK_INTERVAL_MS = 5 * 1000;
    /**
     * The copy-on-write set lets ticks iterate while listeners are being added, and it ignores
     * duplicate registrations.
     */
    CopyOnWriteArraySet<TickListener> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean          running   = true;
    private       WorkerThread        tickThread;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            try {
                for (TickListener listner : listeners) {
                    listner.onTimeEvent(System.currentTimeMillis());
                }
                if (running) {
                    tickThread.postDelayed(this, TICK_INTERVAL_MS);
                }
            } catch(OutOfMemoryError outOfMemoryError){}
        }
    };

    public static TickScheduler getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addListener(TickListener listener) {
        try {
            if (null != listener) {
                listeners.add(listener);
                if (running) {
                    // Removing first keeps at most one tick pending, so adding listeners never
                    // raises the tick rate.
                    tickThread.removeCallbacks(tickTask);
                    tickThread.postDelayed(tickTask, TICK_INTERVAL_MS);
                }
            }
        } catch (Throwable thr) {
        }
    }

    private TickScheduler() {
        tickThread = new WorkerThread("LogSendManager-Thread");
        tickThread.start();
    }

    private static final class SingletonHolder {
        static final TickScheduler INSTANCE = new TickScheduler();
    }
}
