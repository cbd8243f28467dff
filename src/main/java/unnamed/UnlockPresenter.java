/*
 * Sends a request through its own NetworkClient with itself as the response listener and logs each
 * outcome. Errors go to the DataCallback as onMessage and successes as onData, each with the
 * server code as the id. A null listener only skips forwarding; the log line is still written.
 */
package unnamed;

import com.garrilix.common.network.NetworkClient;

public class UnlockPresenter implements NetworkClient.ResponseListener {
    private NetworkClient client;
    private DataCallback listener;

    public UnlockPresenter(DataCallback listener) {
        client = new NetworkClient();
        this.listener = listener;
    }

    public void request(String baseUrl, String params) {
        if (client != null)
            client.send(baseUrl, params, this);
    }

    @Override
    public void onError(boolean isGovern, int errCode, String errMsg) {
        if (listener != null)
            listener.onMessage(errMsg, errCode);

        Logger.log("UnLockModel", "serverError = " + isGovern + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object data, int code, String des) {
        Logger.log("UnLockModel", "status = " + code + " msg = " + des);
        if (listener != null)
            listener.onData(data, code);

    }
}
