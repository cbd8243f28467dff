/*
 * Runs one of two one-shot delays on the main looper and reports when it expires through a
 * TimerCallback, with pause and resume that keep the remaining time. start posts the chosen
 * message and records when it began. pause removes a pending message, remembers which one it was,
 * and subtracts the elapsed time from delayMillis. resume reposts that message with the time left.
 * reset cancels everything, and release also drops the listener.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

class DelayedTaskTimer implements Handler.Callback {
    private final int FIRST_TIMER = 20;
    private final int SECOND_TIMER = 21;

    /**
     * Bound to the main looper with this object as callback, so the listener methods always run on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), this);
    private long startTime;
    private long delayMillis;
    private TimerCallback listener;
    /**
     * Message code held back by pause, or 0 when nothing is paused; resume consumes it and sets it
     * back to 0.
     */
    private int pendingWhat = 0;

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        switch (msg.what) {
            case FIRST_TIMER:
                // Drops any duplicate copies of the same message still queued, so the listener
                // fires once per expiry.
                handler.removeMessages(FIRST_TIMER);
                if (listener != null) {
                    listener.onFirstFired();
                }
                break;
            case SECOND_TIMER:
                handler.removeMessages(SECOND_TIMER);
                if (listener != null) {
                    listener.onSecondFired();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void resume() {
        // Restarting the clock here means a later pause subtracts only the time since this resume.
        // For example, start with 5000, pause at 2000 to leave 3000, then resume and pause 1000
        // later to leave 2000.
        startTime = SystemClock.uptimeMillis();
        // A pause taken just as the delay ran out can leave delayMillis negative; it is clamped to
        // 0 so the message fires at once.
        long delay = delayMillis < 0 ? 0 : delayMillis;
        switch (pendingWhat) {
            case 0:
                break;
            case FIRST_TIMER:
                handler.sendEmptyMessageDelayed(FIRST_TIMER, delay);
                break;
            case SECOND_TIMER:
                handler.sendEmptyMessageDelayed(SECOND_TIMER, delay);
                break;
            default:
                break;
        }
        pendingWhat = 0;
    }

    /**
     * 启动延时计时器
     *
     * @param listener 回调
     * @param timerId  计时器 id
     * @param duration 延迟时间（毫秒）
     */
    public void start(TimerCallback listener, int timerId, int duration) {
        this.listener = listener;
        startTime = SystemClock.uptimeMillis();
        delayMillis = duration;
        switch (timerId) {
            // Timer id 1 maps to the first message and 2 to the second; any other id posts
            // nothing.
            case 1:
                handler.sendEmptyMessageDelayed(FIRST_TIMER, delayMillis);
                break;
            case 2:
                handler.sendEmptyMessageDelayed(SECOND_TIMER, delayMillis);
                break;
            default:
                break;
        }
    }

    public void pause() {
        if (handler.hasMessages(FIRST_TIMER)) {
            handler.removeMessages(FIRST_TIMER);
            pendingWhat = FIRST_TIMER;
            long offset = SystemClock.uptimeMillis() - startTime;
            delayMillis -= offset;
        } else if (handler.hasMessages(SECOND_TIMER)) {
            handler.removeMessages(SECOND_TIMER);
            pendingWhat = SECOND_TIMER;
            long offset = SystemClock.uptimeMillis() - startTime;
            delayMillis -= offset;
        }
    }

    public boolean isPaused() {
        return pendingWhat != 0;
    }

    public void release() {
        reset();
        listener = null;
    }

    public void reset() {
        pendingWhat = 0;
        startTime = 0;
        delayMillis = 0;
        handler.removeCallbacksAndMessages(null);
    }

    interface TimerCallback {
        void onFirstFired();

        void onSecondFired();
    }
}
