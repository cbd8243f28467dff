package unnamed;

import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 加载闯关钱包: 余额、提现任务列表、绑定状态
 */
public class WalletLoader implements NetworkClient.ResponseListener<UserWalletBean> {
    private final NetworkClient network = new NetworkClient();
    private final DataCallback<UserWalletBean> callback;

    public WalletLoader(DataCallback<UserWalletBean> callback) {
        this.callback = callback;
    }

    public void load() {
        network.post("Withdraw/cgtxymDdsd", this);
    }

    @Override
    public void onSuccess(UserWalletBean data, int status, String msg) {
        if (callback != null) callback.onSuccess(data, status);
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) callback.onError(errMsg, errCode);
    }
}
