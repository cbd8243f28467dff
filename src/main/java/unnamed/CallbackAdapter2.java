/*
 * Holds a settable CallbackListener and has empty message, progress, error and state hooks for
 * subclasses to override.
 */
package unnamed;

public class CallbackAdapter2 {
    private CallbackListener listener;

    public CallbackListener getListener() {
        return listener;
    }

    public void setListener(CallbackListener listener) {
        this.listener = listener;
    }

    public void onMessage(String msg){}

    public void onProgress(int progress){}

    public void onError(String err){}

    public void onStateChanged(boolean finished){}
}
