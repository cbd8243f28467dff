/*
 * Sends the answer-game red-packet request by POSTing a prebuilt body through its own
 * NetworkClient, with itself as the response listener. It relays the outcome to the DataCallback
 * given at construction: errors go to onMessage and successes go to onData, each with the response
 * code.
 */
package unnamed;

import com.garrilix.common.bean.walk.AnswerKingRedBean;
import com.garrilix.common.network.NetworkClient;

/**
 * @ClassName AnswerKingRedRequest
 * @Description 答题王红包请求
 */
public class AnswerKingRedRequest implements NetworkClient.ResponseListener<AnswerKingRedBean> {

    private NetworkClient client = new NetworkClient();
    private DataCallback<AnswerKingRedBean> callback;

    public AnswerKingRedRequest(DataCallback<AnswerKingRedBean> callback) {
        this.callback = callback;
    }

    public void requestRed(String requestMap){
        if (client != null){
            client.post(requestMap, this);
        }
    }

    public void cancel() {
        if (client != null) {
            client.cancel();
        }
    }

    @Override
    public void onError(boolean success, int code, String msg) {
        if (callback != null) {
            callback.onMessage(msg, code);
        }
    }

    @Override
    public void onSuccess(AnswerKingRedBean response, int code, String msg) {
        if (callback != null) {
            callback.onData(response, code);
        }
    }
}
