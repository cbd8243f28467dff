package unnamed;

import com.garrilix.common.network.NetworkClient;

public class SettingsModel implements NetworkClient.ResponseListener<Object> {

    private DataCallback<Object> listener;
    private NetworkClient network;

    public SettingsModel(DataCallback<Object> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(Object body, int id, String ret) {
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
            network.post("Idiom/setting", this, "uid", uid);
        }
    }
}
