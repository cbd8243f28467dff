package unnamed;

import com.garrilix.common.bean.walk.CircleLotteryPageData;
import com.garrilix.common.network.NetworkClient;

/**
 * 转盘页数据请求
 */
public class CircleLotteryPagePresenter implements NetworkClient.ResponseListener<CircleLotteryPageData> {
    private LotteryView callback;
    private final NetworkClient network = new NetworkClient();

    public CircleLotteryPagePresenter(LotteryView callback) {
        this.callback = callback;
    }

    public void loadData(String uid) {
        network.post("CircleLottery/page", this, "uid", uid);
    }

    public void cancel() {
        network.cancel();
    }

    public void release() {
        network.cancel();
        callback = null;
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.showError(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(CircleLotteryPageData result, int status, String msg) {
        if (result != null && callback != null) {
            callback.showData(result, status);
        }
    }
}
