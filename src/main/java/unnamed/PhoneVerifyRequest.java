package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * 手机号短信校验(绑定手机), 成功回调 type 为 211
 */
public class PhoneVerifyRequest implements NetworkClient.ResponseListener<Object> {
    public static final int TYPE_PHONE_VERIFY = 211;
    private final NetworkClient network = new NetworkClient();
    private final DataCallback callback;

    public PhoneVerifyRequest(DataCallback callback) {
        this.callback = callback;
    }

    public void request(String userId, String phone, String code) {
        network.bindPhone(userId, phone, code, this);
    }

    public void verifyPhone(String userId, String phone, String code) {
        request(userId, phone, code);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object data, int status, String msg) {
        if (callback != null) callback.onSuccess(data, TYPE_PHONE_VERIFY);
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        if (callback != null) callback.onError(errMsg, errCode);
    }
}
