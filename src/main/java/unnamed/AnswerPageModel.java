package unnamed;

import com.garrilix.common.bean.ccy.AnswerPageBean;
import com.garrilix.common.network.NetworkClient;

public class AnswerPageModel implements NetworkClient.ResponseListener<AnswerPageBean> {

    private DataCallback<AnswerPageBean> listener;
    private NetworkClient network;

    public AnswerPageModel(DataCallback<AnswerPageBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(AnswerPageBean body, int id, String ret) {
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
            network.post("Idiom/page", this, "uid", uid);
        }
    }
}
