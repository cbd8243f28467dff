package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * 广告事件上报（展示 1 / 点击 2 / 完成 3）
 */
public class AdReporter implements NetworkClient.ResponseListener<Object> {

    private final NetworkClient client = new NetworkClient();

    public void report(String ritId, String platform, String adKind, String type, String preEcpm, String moduleType, String requestId) {
        client.reportAd(ritId, platform, adKind, type, preEcpm, moduleType, requestId, this);
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("AdReporter", "report fail " + errCode + " " + errMsg);
    }
}
