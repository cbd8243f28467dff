/*
 * Loads the red-packet list with a GET through its own NetworkClient, acting as the response
 * listener. It forwards errors to onMessage and parsed RedListBean results to onData of the
 * callback given at construction.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RedListBean;
import com.garrilix.common.network.NetworkClient;

public class RedListRequest implements NetworkClient.ResponseListener<RedListBean> {

    private DataCallback<RedListBean> callback;
    private NetworkClient client;

    public RedListRequest(DataCallback<RedListBean> callback) {
        this.callback = callback;
        this.client = new NetworkClient();
    }

    public void loadRedList(String url) {
        if (client != null) {
            client.get(url, this);
        }
    }

    @Override
    public void onError(boolean success, int code, String msg) {
        if (callback != null) {
            callback.onMessage(msg, code);
        }
    }

    @Override
    public void onSuccess(RedListBean response, int code, String msg) {
        if (callback != null) {
            callback.onData(response, code);
        }
    }
}
