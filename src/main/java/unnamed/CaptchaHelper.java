package unnamed;

import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 易盾验证码: 服务端二次校验, 校验失败时上报失败次数
 */
public class CaptchaHelper {
    private final NetworkClient network = new NetworkClient();
    private final DataCallback<Object> callback;

    public CaptchaHelper(DataCallback<Object> callback) {
        this.callback = callback;
    }

    public void verify(String validate, String captchaId) {
        network.post("Yidun/verify", new NetworkClient.ResponseListener<YiDunVerifyBean>() {
            @Override
            public void onSuccess(YiDunVerifyBean data, int status, String msg) {
                if (callback != null && data != null) callback.onSuccess(data, status);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                if (callback != null) callback.onError(errMsg, errCode);
            }
        }, "validate", validate, "captcha_id", captchaId);
    }

    /** 验证失败: 上报后由服务端给出是否超出次数 */
    public void reset() {
        network.post("Yidun/errRecord", new NetworkClient.ResponseListener<YiDunVerifyErrorBean>() {
            @Override
            public void onSuccess(YiDunVerifyErrorBean data, int status, String msg) {
                if (callback != null && data != null) callback.onSuccess(data, status);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                if (callback != null) callback.onError(errMsg, errCode);
            }
        });
    }
}
