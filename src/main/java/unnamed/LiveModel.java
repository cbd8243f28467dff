package unnamed;

import com.garrilix.common.bean.ccy.LiveBean;
import com.garrilix.common.network.NetworkClient;

public class LiveModel implements NetworkClient.ResponseListener<LiveBean> {

    private DataCallback<LiveBean> listener;
    private NetworkClient network;

    public LiveModel(DataCallback<LiveBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(LiveBean body, int id, String ret) {
        if (listener != null) {
            listener.onSuccess(body, id);
        }
    }

    @Override
    public void onError(boolean isOnResponse, int id, String error) {
        if (listener != null) {
            listener.onError(error, id);
        }
    }

    public void request(String uid) {
        if (network != null) {
            network.post("Idiom/addLive", this, "uid", uid);
        }
    }
}
