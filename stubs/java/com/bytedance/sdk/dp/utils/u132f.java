// Stands in for the content SDK's weak-callback Handler (shrunk names as called: u906.a = handle message).
package com.bytedance.sdk.dp.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class u132f extends Handler {
    public interface u906 {
        void a(Message msg);
    }

    private final WeakReference<u906> callback;

    public u132f(Looper looper, u906 callback) {
        super(looper);
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        u906 c = callback.get();
        if (c != null) c.a(msg);
    }
}
