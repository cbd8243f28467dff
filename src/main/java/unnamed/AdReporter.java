package unnamed;

import com.garrilix.common.network.NetworkClient;

/**
 * 广告事件上报: type "1" 展示, "2" 点击, "3" 播放完成
 */
public class AdReporter {
    private final NetworkClient network = new NetworkClient();

    public void report(String ritId, String platform, String adKind, String type, String preEcpm, String moduleType, String requestId) {
        network.reportAd(ritId, platform, adKind, type, preEcpm, moduleType, requestId, new NetworkClient.ResponseListener<Object>() {
        });
    }
}
