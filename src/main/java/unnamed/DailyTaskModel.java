package unnamed;

import com.garrilix.common.bean.qcjb.DailyTaskResultBean;
import com.garrilix.common.network.NetworkClient;

public class DailyTaskModel implements NetworkClient.ResponseListener<DailyTaskResultBean.Result> {

    private DataCallback<DailyTaskResultBean.Result> listener;
    private NetworkClient network;

    public DailyTaskModel(DataCallback<DailyTaskResultBean.Result> listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onSuccess(DailyTaskResultBean.Result body, int id, String ret) {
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

    public void request() {
        if (network != null) {
            network.post("Task/dailyTask", this);
        }
    }

    public void cancelRequest() {
        if (network != null) {
            network.cancel();
        }
    }
}
