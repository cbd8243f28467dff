package unnamed;

import com.garrilix.common.bean.tx.WechatBean;

/**
 * 微信登录/绑定结果回调
 */
public interface WechatInfoCallback {
    void onBindFailed(String msg);

    void onLoginSuccess(WechatBean bean);
}
