/*
 * Requests a red package by id and type and relays the result to a DataCallback. A success passes
 * on the response code rather than a request type and does not filter out a null body.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.network.NetworkClient;

public class RedPackageCallback implements NetworkClient.ResponseListener<RedPackageBean> {

    private DataCallback<RedPackageBean> listener;
    private NetworkClient network; //请求管理

    public RedPackageCallback(DataCallback<RedPackageBean> listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }

    @Override
    public void onSuccess(RedPackageBean data, int code, String message) {
        if (listener != null) {
            listener.onSuccess(data, code);
        }
    }

    @Override
    public void onError(boolean isRedirected, int code, String message) {
        if (listener != null) {
            // The message comes before the code.
            listener.onError(message, code);
        }
    }

    /**
     * 请求红包
     */
    public void requestRedPackage(String id, String type) {
        if (network != null) {
            network.requestRedPackage(id, type,this);
        }
    }
}
