/*
 * Empty status, position and message hooks that subclasses override as needed.
 */
package unnamed;

public class CallbackAdapter extends BaseCallback<Object> {

    public void onStatusChanged(int status) {

    }

    public void onPositionChanged(int progress) {

    }

    public void onMessage(String msg) {

    }
}
