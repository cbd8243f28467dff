/*
 * Reports cancellation, or an error as an errno plus message.
 */
package unnamed;

public interface CancelableCallback {
    void onCancel();
    void onError(int errno, String msg);
}
