// Stands in for the content SDK's registry of live widgets by their params' hash.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class WidgetRegistry {
    private static final WidgetRegistry INSTANCE = new WidgetRegistry();
    private final Map<Integer, Object> widgets = new HashMap<>();

    public static WidgetRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(int key, Object widget) {
        widgets.put(key, widget);
    }

    public synchronized void unregister(int key) {
        widgets.remove(key);
    }
}
