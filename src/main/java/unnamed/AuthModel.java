package unnamed;

import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 易盾验证码二次校验（提现前）
 */
public class AuthModel implements NetworkClient.ResponseListener<YiDunVerifyBean> {
    private NetworkClient network = new NetworkClient();
    private DataCallback listener;

    public AuthModel(DataCallback listener) {
        this.listener = listener;
    }

    public void verifyCode(String userId, String verifyCode) {
        if (network != null) {
            network.verify(verifyCode, this);
        }
    }

    public void release() {
        if (network != null) {
            network.cancel();
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("AuthModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
        if (listener != null) {
            listener.onError(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(YiDunVerifyBean result, int status, String msg) {
        if (listener != null && result != null) {
            listener.onSuccess(result, status);
        }
    }
}
