package unnamed;

import com.garrilix.common.bean.TAAdBean;
import com.garrilix.common.network.NetworkClient;

/** 推啊广告: 按广告位取广告, 上报曝光与点击 */
public class TAAdModel {
    private final TAAdCallback callback;
    private final NetworkClient network = new NetworkClient();

    public TAAdModel(TAAdCallback callback) {
        this.callback = callback;
    }

    public void fetchAd(String adId) {
        network.requestWithParams("TuiA/ad", "adslotId", adId, new NetworkClient.ResponseListener<TAAdBean.DataBean>() {
            @Override
            public void onSuccess(TAAdBean.DataBean data, int status, String msg) {
                TAAdBean bean = new TAAdBean();
                bean.setData(data);
                callback.onFetchSuccess(bean, adId);
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                callback.onFetchFail(adId, errCode);
            }
        });
    }

    public void reportExposure(String url) {
        network.get(url, new NetworkClient.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data, int status, String msg) {
                callback.onReportShowSuccess();
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                callback.onReportShowFail();
            }
        });
    }

    public void reportClick(String url) {
        network.get(url, new NetworkClient.ResponseListener<Object>() {
            @Override
            public void onSuccess(Object data, int status, String msg) {
                callback.onReportClickSuccess();
            }

            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                callback.onReportClickFail();
            }
        });
    }
}
