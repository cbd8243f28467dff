// Stands in for the live plugin's entry. No live plugin is shipped here: there is no room service,
// and the init listeners are kept for a plugin that never initialises.
package com.bytedance.android.openliveplugin;

import java.util.ArrayList;
import java.util.List;

public class LivePluginHelper {
    private static final List<Runnable> initListeners = new ArrayList<>();

    public static Object getLiveRoomService() {
        return null;
    }

    public static void addInitListener(Runnable l) {
        initListeners.add(l);
    }
}
