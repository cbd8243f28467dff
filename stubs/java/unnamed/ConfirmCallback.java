// Stands in for the content SDK's confirm dialog callback.
package unnamed;

public interface ConfirmCallback {
    void onConfirm(String id);

    void onCancel();
}
