/*
 * Posts a lottery result request to "CircleLottery/result" and passes the outcome to a
 * LotteryView. Errors forward their message and successes forward non-null result data, both
 * tagged 1. The presenter is its own response listener, so loadData, the callbacks and
 * cancelRequest all share one NetworkClient.
 */
package unnamed;

import android.os.Bundle;

import com.garrilix.common.bean.walk.CircleLotteryResultData;
import com.garrilix.common.network.NetworkClient;

public class CircleLotteryPresenter implements NetworkClient.ResponseListener<CircleLotteryResultData> {
    private LotteryView callback;
    private NetworkClient network;

    public CircleLotteryPresenter(LotteryView callback) {
        this.callback= callback;
        network = new NetworkClient();
    }

    public void cancelRequest() {
        if(network != null) {
            network.cancel();
        }
    }

    public void onRestore(Bundle saveState) {

    }

    public void onDestroy() {
    }

    public void loadData(String request) {
        if(network != null) {
            network.post("CircleLottery/result", this, "uid", request);
        }
    }

    @Override
    public void onError(boolean networkPageExists, int pageId, String msg) {
        if(callback != null) {
            callback.showError(msg, 1);
        }
    }

    @Override
    public void onSuccess(CircleLotteryResultData result, int state, String pageInfo) {
        // A null result is dropped silently, so the view gets neither data nor an error.
        if (result != null && callback != null) {
            callback.showData(result, 1);
        }
    }


}
