package unnamed;

import com.garrilix.common.bean.GuideBean;
import com.garrilix.common.network.NetworkClient;

public class GuideModel implements NetworkClient.ResponseListener<GuideBean> {

    private DataCallback<GuideBean> listener;
    private NetworkClient network;

    public GuideModel(DataCallback<GuideBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(GuideBean body, int id, String ret) {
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

    public void request(String uid, String flag, String type) {
        if (network != null) {
            network.post("Guide/guide", this, "uid", uid, "flag", flag, "type", type);
        }
    }
}
