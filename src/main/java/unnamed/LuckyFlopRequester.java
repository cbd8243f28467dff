package unnamed;

import com.garrilix.common.bean.walk.LuckyFlopData;
import com.garrilix.common.bean.walk.LuckyFlopInfoData;
import com.garrilix.common.network.NetworkClient;

/**
 * 幸运翻牌请求: 翻牌页信息与翻牌
 */
public class LuckyFlopRequester {

    private final ResultListener<Object> listener;
    private final NetworkClient network = new NetworkClient();

    public LuckyFlopRequester(ResultListener<Object> listener) {
        this.listener = listener;
    }

    public void requestLuckyFlopInfo(String uid) {
        network.post("LuckyFlop/info", new NetworkClient.ResponseListener<LuckyFlopInfoData>() {
            @Override
            public void onSuccess(LuckyFlopInfoData data, int status, String msg) {
                listener.onData(data, status);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                listener.onMessage(errMsg, errCode);
            }
        }, "uid", uid);
    }

    public void requestLuckyFlop(String uid) {
        network.post("LuckyFlop/flop", new NetworkClient.ResponseListener<LuckyFlopData>() {
            @Override
            public void onSuccess(LuckyFlopData data, int status, String msg) {
                listener.onData(data, status);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                listener.onMessage(errMsg, errCode);
            }
        }, "uid", uid);
    }

    public void cancel() {
        network.cancel();
    }
}
