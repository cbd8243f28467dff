package unnamed;

import com.garrilix.common.bean.BaseRequestModel;
import com.garrilix.common.bean.walk.ZfbAuthBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 支付宝绑定的接口: 取授权串, 授权后把结果提交给服务端
 */
public class AlipayAuthHandler {
    private final NetworkClient network = new NetworkClient();
    private WithdrawHelper helper;

    public AlipayAuthHandler(WithdrawHelper helper) {
        this.helper = helper;
    }

    public void requestAuthStr() {
        network.post("AliPay/authStr", new NetworkClient.ResponseListener<ZfbAuthBean>() {
            @Override
            public void onSuccess(ZfbAuthBean data, int status, String msg) {
                if (helper != null && data != null) helper.startAuth(data);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                if (helper != null) helper.showMessage(errMsg);
            }
        });
    }

    public void onAuthResult(String userId, String appId, String authCode) {
        network.post("AliPay/userAuth", new NetworkClient.ResponseListener<BaseRequestModel>() {
            @Override
            public void onSuccess(BaseRequestModel data, int status, String msg) {
                if (helper != null) helper.onFinish();
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                if (helper != null) helper.showMessage(errMsg);
            }
        }, "user_id", userId, "alipay_open_id", appId, "auth_code", authCode);
    }

    public void release() {
        network.cancel();
        helper = null;
    }
}
