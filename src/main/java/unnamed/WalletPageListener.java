package unnamed;

import com.garrilix.common.bean.ccy.RuleBean;

/**
 * 钱包页面（UserWalletView / WechatLoginPresenter）回调给宿主 Fragment 的操作
 */
public interface WalletPageListener {

    void showFullScreenAd();

    void showFailDialog(RuleBean bean);

    void showRules(String url);

    void setStatusBar();
}
