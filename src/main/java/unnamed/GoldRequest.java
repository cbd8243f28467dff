package unnamed;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 看完激励视频后请求（翻倍）金币奖励
 */
public class GoldRequest implements NetworkClient.ResponseListener<GoldBean> {

    private final NetworkClient client = new NetworkClient();
    private final DataCallback<GoldBean> callback;

    public GoldRequest(DataCallback<GoldBean> callback) {
        this.callback = callback;
    }

    public void request(String userId, String deviceId, String taskId) {
        client.requestRewardGold(userId, deviceId, taskId, this);
    }

    @Override
    public void onSuccess(GoldBean data, int status, String msg) {
        if (callback != null) {
            callback.onSuccess(data, status);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onError(errMsg, errCode);
        }
    }
}
