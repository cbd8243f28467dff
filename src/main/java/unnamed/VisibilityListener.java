/*
 * Notified when something is shown or hidden, with one method for each transition.
 */
package unnamed;

public interface VisibilityListener {
    void onShow();
    void onHide();
}
