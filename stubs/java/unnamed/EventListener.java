// Stands in for the content SDK's event listener.
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
