package unnamed;

import com.garrilix.common.bean.ccy.QuestionIdiomBean;
import com.garrilix.common.network.NetworkClient;

public class QuestionModel implements NetworkClient.ResponseListener<QuestionIdiomBean> {

    private DataCallback<QuestionIdiomBean> listener;
    private NetworkClient network;

    public QuestionModel(DataCallback<QuestionIdiomBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(QuestionIdiomBean body, int id, String ret) {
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
            network.post("Idiom/question", this, "uid", uid);
        }
    }
}
