package unnamed;

import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.network.NetworkClient;

public class EventReportModel implements NetworkClient.ResponseListener<AnswerResultBean> {

    private DataCallback<AnswerResultBean> listener;
    private NetworkClient network;

    public EventReportModel(DataCallback<AnswerResultBean> listener) {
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

    public void report(String uid, String questionNum, String level) {
        if (network != null) {
            network.post("Idiom/answer", this, "uid", uid, "question_num", questionNum, "level", level);
        }
    }
}
