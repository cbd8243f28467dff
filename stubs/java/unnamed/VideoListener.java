// Stands in for the content SDK's bridge that sends video events to a page.
package unnamed;

public interface VideoListener {
    boolean isDestroyed();

    void sendEvent(String event);

    void sendEventIfActive(String event);
}
