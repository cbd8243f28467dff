/*
 * Connects a NetworkClient token request to a DataCallback. load sends the request with this
 * object as the listener. An error passes message and code on and drops isDbFail. Success passes
 * the result and code on and drops the message. A null callback makes both do nothing.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class PageRequester implements NetworkClient.ResponseListener<Object> {

    private NetworkClient client = new NetworkClient();
    private DataCallback<Object> callback;

    public PageRequester(DataCallback<Object> callback) {
        this.callback = callback;
    }

    public void load(String token) {
        if (client != null) {
            client.requestByToken(token, this);
        }
    }

    @Override
    public void onError(boolean isDbFail, int code, String msg) {
        if (callback != null) {
            // The argument order is switched here: the listener gets code then message, and the
            // callback takes message then code.
            callback.onError(msg, code);
        }
    }

    @Override
    public void onSuccess(Object result, int code, String msg) {
        if (callback != null) {
            callback.onSuccess(result, code);
        }
    }
}
