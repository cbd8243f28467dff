/*
 * Callback with no arguments, called once some operation has finished.
 */
package unnamed;

public interface FailCallback {
    void onDone();
}
