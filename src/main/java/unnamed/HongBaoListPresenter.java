/*
 * Requests red-envelope lists or records over the network and forwards the results to a
 * DataCallback. Each success is tagged with requestType, a single field that both request methods
 * set. If a second request starts before the first answers, the earlier reply carries the later
 * type.
 */
package unnamed;

import com.garrilix.common.bean.walk.HongBaoBeanList;
import com.garrilix.common.network.NetworkClient;

public class HongBaoListPresenter implements NetworkClient.ResponseListener<HongBaoBeanList>{

    private DataCallback listener;
    private NetworkClient network;
    private int requestType;

    public HongBaoListPresenter(DataCallback listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }

    @Override
    public void onSuccess(HongBaoBeanList data, int code, String message) {
        // A null body is dropped, so the listener hears neither success nor error.
        if (data == null){
            return;
        }
        if (listener != null) {
            listener.onSuccess(data, requestType);
        }
    }

    public void requestList(int type) {
        if (network == null) {
            return;
        }
        // Type 100 maps to "1"; any other value, such as 200, maps to "2".
        String typeText = type == 100 ? "1" : "2";
        requestType = type;
        network.requestHongBaoList(typeText, this);
    }

    @Override
    public void onError(boolean isRedirected, int code, String message) {
        if (listener != null) {
            // The message comes before the code.
            listener.onError(message, code);
        }
    }

    public void requestRecords(int type) {
        if (network == null) {
            return;
        }
        requestType = type;
        network.requestHongBaoRecords(this);
    }
}
