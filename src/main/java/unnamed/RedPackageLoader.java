/*
 * Adapts NetworkClient.ResponseListener results to a DataCallback. requestRedPackage sends the url
 * and parameter string through its own NetworkClient with this object as listener, and each result
 * is forwarded to the callback given to the constructor.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.network.NetworkClient;

public class RedPackageLoader implements NetworkClient.ResponseListener<RedPackageBean> {

    private DataCallback<RedPackageBean> listener;
    private NetworkClient network;

    public RedPackageLoader(DataCallback<RedPackageBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(RedPackageBean body, int id, String ret) {
        if (listener != null){
            listener.onSuccess(body,id);
        }
    }

    @Override
    public void onError(boolean isOnResponse, int id, String error) {
        if (listener != null){
            listener.onError(error,id);
        }
    }

    public void requestRedPackage(String url, String parmas) {
        if (network != null) {
            network.request(url,parmas,this);
        }
    }

}
