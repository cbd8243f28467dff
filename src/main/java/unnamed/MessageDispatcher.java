/*
 * Runs posted tasks and messages on its own HandlerThread, and accepts them even before that
 * thread's looper exists. Until onLooperPrepared creates the handler, enqueueMessage buffers
 * messages with their absolute due time. The handler's first posted task, QueueFlusher, then hands
 * the buffered messages to it. start() must be called for the thread to run at all; otherwise
 * messages stay buffered. removeCallbacks clears a runnable from both the buffers and the live
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.framwork.core.utils.queue.QueueUtils;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageDispatcher {
    /**
     * With a null runnable this matches buffered entries whose message has no callback; otherwise
     * it matches entries whose callback equals the runnable. removeCallbacks uses it for the
     * buffered entries.
     */
    static final QueueUtils.Matcher<PendingMessage, Runnable> pendingFilter = new QueueUtils.Matcher<PendingMessage, Runnable>() {
        @Override
        public boolean matches(PendingMessage pendingMessage, Runnable runnable) {
            if (runnable == null) {
                return pendingMessage == null || pendingMessage.message == null || pendingMessage.message.getCallback() == null;
            } else {
                return pendingMessage != null && pendingMessage.message != null && runnable.equals(pendingMessage.message.getCallback());
            }
        }
    };

    static final QueueUtils.Matcher<Message, Runnable> messageFilter = new QueueUtils.Matcher<Message, Runnable>() {
        @Override
        public boolean matches(Message message, Runnable runnable) {
            if (runnable == null) {
                return message == null || message.getCallback() == null;
            } else {
                return message != null && runnable.equals(message.getCallback());
            }
        }
    };

    /**
     * Null until the looper is prepared; volatile so the unlocked check in enqueueMessage sees it
     * once it is set.
     */
    private volatile Handler handler;
    final private HandlerThread thread;
    final private Queue<PendingMessage> pendingMessages = new ConcurrentLinkedQueue<>();
    final private Queue<Message> frontMessages = new ConcurrentLinkedQueue<>();
    final private Object lock = new Object();

    public MessageDispatcher(String name) {
        this.thread = new LooperThread(name);
    }

    /**
     * Keeps a message with the absolute uptime at which it is due, so flushing keeps its original
     * timing.
     */
    final static class PendingMessage {
        Message message;
        long time;

        PendingMessage(Message message, long time) {
            this.message = message;
            this.time = time;
        }
    }

    final class QueueFlusher implements Runnable {
        @Override
        public void run() {
            // Front messages are handed over before the timed ones.
            drainFront();
            drainPending();
        }

        void drainPending() {
            while (!pendingMessages.isEmpty()) {
                PendingMessage pendingMessage = pendingMessages.poll();
                if (handler != null) {
                    handler.sendMessageAtTime(pendingMessage.message, pendingMessage.time);
                }
            }
        }

        void drainFront() {
            while (!frontMessages.isEmpty()) {
                if (handler != null) {
                    handler.sendMessageAtFrontOfQueue(frontMessages.poll());
                }
            }
        }
    }

    final class LooperThread extends HandlerThread {
        LooperThread(String threadName) {
            super(threadName);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // Created under the same lock that enqueueMessage buffers under, so no message can be
            // buffered after this point and then missed by the flusher posted next.
            synchronized (lock) {
                handler = new Handler();
            }
            handler.post(new QueueFlusher());
            // keeps the looper running even when a message throws
            while (true) {
                try {
                    Looper.loop();
                } catch (Throwable e) {
                }
            }
        }
    }

    private Message obtainMessage(Runnable runnable) {
        // Before the looper is ready the handler is null here; sending through the handler later
        // sets the message's target.
        return Message.obtain(handler, runnable);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        // Negative delays are clamped to 0; the due time is absolute, e.g. uptime 5000 with a
        // delay of 300 gives 5300.
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return enqueueMessage(msg, SystemClock.uptimeMillis() + delayMillis);
    }

    public final void removeCallbacks(Runnable r) {
        // The buffers are scanned only when non-empty; the handler's own queue is cleared whenever
        // the handler exists.
        if (!pendingMessages.isEmpty() || !frontMessages.isEmpty()) {
            QueueUtils.removeMatching(pendingMessages, r, pendingFilter);
            QueueUtils.removeMatching(frontMessages, r, messageFilter);
        }
        if (handler != null) {
            handler.removeCallbacks(r);
        }
    }

    public void start() {
        thread.start();
    }

    public final boolean enqueueMessage(Message message, long timestamp) {
        // Returns true for a buffered message even though no handler has accepted it yet.
        if (handler == null) {
            synchronized (lock) {
                // messages sent before the looper is ready are held until the flusher runs
                if (handler == null) {
                    pendingMessages.add(new PendingMessage(message, timestamp));
                    return true;
                }
            }
        }
        return handler.sendMessageAtTime(message, timestamp);
    }

    public final boolean postDelayed(Runnable r, long delayMillis) {
        return sendMessageDelayed(obtainMessage(r), delayMillis);
    }

    public final boolean post(Runnable r) {
        return sendMessageDelayed(obtainMessage(r), 0);
    }
}
