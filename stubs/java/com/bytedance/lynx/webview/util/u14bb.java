// Stands in for the TT webview SDK's reflection helper
// (shrunk name as called: आ = public methods of a named class by name; empty if the class is absent).
package com.bytedance.lynx.webview.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class u14bb {
    public static Map<String, Method> आ(Class<?> caller, String className) {
        Map<String, Method> map = new HashMap<>();
        try {
            for (Method m : Class.forName(className, false, caller.getClassLoader()).getMethods()) map.put(m.getName(), m);
        } catch (Throwable ignored) {
        }
        return map;
    }
}
