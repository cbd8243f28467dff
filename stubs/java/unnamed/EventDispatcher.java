// Stands in for the content SDK's event bus.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    private static final EventDispatcher INSTANCE = new EventDispatcher();
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void register(EventListener l) {
        listeners.addIfAbsent(l);
    }

    public void unregister(EventListener l) {
        listeners.remove(l);
    }

    public void dispatch(Event e) {
        for (EventListener l : listeners) l.onEvent(e);
    }
}
