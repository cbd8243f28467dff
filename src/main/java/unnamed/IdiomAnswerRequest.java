package unnamed;

import com.garrilix.common.bean.walk.AnswerIdiomAnswerBean;
import com.garrilix.common.network.NetworkClient;

public class IdiomAnswerRequest implements NetworkClient.ResponseListener<AnswerIdiomAnswerBean> {

    private DataCallback<AnswerIdiomAnswerBean> listener;
    private NetworkClient network;

    public IdiomAnswerRequest(DataCallback<AnswerIdiomAnswerBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(AnswerIdiomAnswerBean body, int id, String ret) {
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

    public void request(String token, String part, String idiom) {
        if (network != null) {
            network.post("IdiomAnswer/answer", this, "token", token, "part", part, "idiom", idiom);
        }
    }
}
