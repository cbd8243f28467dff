package unnamed;

import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 闯关提现申请: prepay 为 1 时是预校验, 为 2 时正式提现
 */
public class WithdrawLoader implements NetworkClient.ResponseListener<UserWithdrawResultBean> {
    private final NetworkClient network = new NetworkClient();
    private final DataCallback<UserWithdrawResultBean> callback;

    public WithdrawLoader(DataCallback<UserWithdrawResultBean> callback) {
        this.callback = callback;
    }

    public void load(String userId, String withdrawId, String prepay, String payType) {
        network.post("Withdraw/cycgtx", this, "user_id", userId, "withdraw_id", withdrawId, "prepay", prepay, "pay_type", payType);
    }

    @Override
    public void onSuccess(UserWithdrawResultBean data, int status, String msg) {
        if (callback != null) callback.onSuccess(data, status);
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) callback.onError(errMsg, errCode);
    }
}
