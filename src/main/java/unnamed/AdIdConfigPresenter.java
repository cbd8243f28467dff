/*
 * Requests the ad ID configuration through a NetworkClient and acts as its response listener: a
 * non-null result is saved with AdConfig.saveConfig before the callback's onSuccess is told, and
 * errors go straight to onFail.
 */
package unnamed;

import com.garrilix.common.bean.AdIdConfigBean;
import com.garrilix.common.network.NetworkClient;

/**
 * 描述:广告ID配置业务处理
 */
public class AdIdConfigPresenter implements NetworkClient.ResponseListener<AdIdConfigBean> {


    private NetworkClient request;
    private WxBindCallback callback;

    public AdIdConfigPresenter(WxBindCallback callback) {
        this.callback = callback;
        this.request = new NetworkClient();
    }

    public void loadConfig() {
        if (request != null) {
            request.requestConfig(this);
        }
    }


    @Override
    public void onSuccess(AdIdConfigBean data, int code, String message) {
        // A null payload ends here silently, so neither callback method fires.
        if (data == null) {
            return;
        }
        AdConfig.saveConfig(data);
        if (callback != null) {
            callback.onSuccess(code, message);
        }
    }

    @Override
    public void onError(boolean needLogin, int errCode, String errMsg) {
        if (callback == null) {
            return;
        }
        callback.onFail(errCode, errMsg);
    }
}
