// Stands in for the content SDK's service locator: hands out a service's singleton (its static "instance").
package com.bytedance.sdk.dp.utils.service;

import java.util.HashMap;
import java.util.Map;

public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();
    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T getService(Class<T> cls) {
        Object s = services.get(cls);
        if (s == null) {
            try {
                s = cls.getField("instance").get(null);
                services.put(cls, s);
            } catch (Exception e) {
                return null;
            }
        }
        return cls.cast(s);
    }
}
