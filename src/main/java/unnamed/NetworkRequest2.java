/*
 * Connects NetworkClient callbacks to a LuckyRedPresenter. requestGet and requestPost start the
 * page and go requests with this object as the listener. Results come back through onError and
 * onSuccess and are passed on with the fixed code 1.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class NetworkRequest2 implements NetworkClient.ResponseListener<Object> {

    private LuckyRedPresenter listener;

    private NetworkClient client;


    public NetworkRequest2(LuckyRedPresenter listener) {
        this.listener = listener;
        client = new NetworkClient();
    }


    public void cancel() {
        if (client != null) {
            client.cancel();
        }
    }

    public void requestGet(String api) {
        if (client == null) {
            return;
        }
        client.requestLuckyRedPage(api, this);
    }

    public void requestPost(String api) {
        if (client == null) {
            return;
        }
        client.requestLuckyRedGo(api, this);
    }

    @Override
    public void onError(boolean isCache, int code, String message) {
        if (listener != null) {
            // The cache flag and error code are dropped; only the message reaches the presenter.
            listener.onMessage(message, 1);
        }
    }

    @Override
    public void onSuccess(Object obj, int code, String message) {
        // A null payload produces no presenter call at all.
        if (obj != null && listener != null) {
            listener.onSuccess(obj, 1);
        }
    }
}
