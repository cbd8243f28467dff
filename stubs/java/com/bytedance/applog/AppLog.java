// Stands in for the AppLog SDK: a device id made on this device once, handed to observers.
package com.bytedance.applog;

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

    public static void addDataObserver(IDataObserver o) {
        observers.addIfAbsent(o);
        o.onIdLoaded(loadDid(), "", "");
    }

    public static void removeDataObserver(IDataObserver o) {
        observers.remove(o);
    }
}
