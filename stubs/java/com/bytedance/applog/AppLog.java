// Stands in for the AppLog SDK: a device id made on this device once; observers hear of it on the
// main thread once it is there, as they would when the SDK has registered the device.
package com.bytedance.applog;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppLog {
    private static final CopyOnWriteArrayList<IDataObserver> observers = new CopyOnWriteArrayList<>();
    private static String did = "";

    public static synchronized String getDid() {
        return did;
    }

    private static synchronized String loadDid() {
        if (did.isEmpty()) did = UUID.randomUUID().toString();
        return did;
    }

    public static void addDataObserver(final IDataObserver o) {
        observers.addIfAbsent(o);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (observers.contains(o)) o.onIdLoaded(loadDid(), "", "");
        });
    }

    public static void removeDataObserver(IDataObserver o) {
        observers.remove(o);
    }
}
