package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * 提交提现申请 (金额)
 */
public class WithdrawRequestModel implements NetworkClient.ResponseListener<Object> {
    private final NetworkClient network = new NetworkClient();
    private final DataCallback callback;

    public WithdrawRequestModel(DataCallback callback) {
        this.callback = callback;
    }

    public void submit(String token, String amount) {
        network.post("Withdraw/apply", this, "token", token, "money", amount);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (callback != null) callback.onSuccess(data, status);
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) callback.onError(errMsg, errCode);
    }
}
