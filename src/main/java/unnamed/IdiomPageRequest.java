package unnamed;

import com.garrilix.common.bean.walk.AnswerIdiomPageBean;
import com.garrilix.common.network.NetworkClient;

public class IdiomPageRequest implements NetworkClient.ResponseListener<AnswerIdiomPageBean> {

    private DataCallback<AnswerIdiomPageBean> listener;
    private NetworkClient network;

    public IdiomPageRequest(DataCallback<AnswerIdiomPageBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(AnswerIdiomPageBean body, int id, String ret) {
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

    public void request(String token) {
        if (network != null) {
            network.post("IdiomAnswer/page", this, "token", token);
        }
    }
}
