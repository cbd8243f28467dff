package unnamed;

import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.network.NetworkClient;

public class UserInfoModel implements NetworkClient.ResponseListener<AnswerResultBean> {

    private DataCallback<AnswerResultBean> listener;
    private NetworkClient network;

    public UserInfoModel(DataCallback<AnswerResultBean> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(AnswerResultBean body, int id, String ret) {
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
            network.post("Idiom/userInfo", this, "uid", uid);
        }
    }
}
