package unnamed;

import com.garrilix.common.network.NetworkClient;

import java.util.Map;

/**
 * 同步服务端配置的文案/链接 (名称 → 值) 到本地, 由 SpHelper.getConeFigXml(名称) 读取
 */
public class ConfigSyncModel implements NetworkClient.ResponseListener<Map<String, String>> {
    private final NetworkClient network = new NetworkClient();
    private final NetworkClient.ResponseListener<Map<String, String>> listener;

    public ConfigSyncModel(NetworkClient.ResponseListener<Map<String, String>> listener) {
        this.listener = listener;
    }

    public void load() {
        network.request("Index/configXml", this);
    }

    @Override
    public void onSuccess(Map<String, String> data, int status, String msg) {
        if (data != null) {
            for (Map.Entry<String, String> e : data.entrySet()) {
                SpHelper.instance.putString(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        if (listener != null) {
            listener.onSuccess(data, status, msg);
        }
    }

    @Override
    public void onError(boolean serverError, int errCode, String errMsg) {
        Logger.d("ConfigSyncModel", "errCode = " + errCode + " errMsg = " + errMsg);
        if (listener != null) {
            listener.onError(serverError, errCode, errMsg);
        }
    }
}
