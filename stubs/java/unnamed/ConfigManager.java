// Stands in for the content SDK's configuration of the host (app id and channel as stored).
package unnamed;

import com.bytedance.sdk.dp.utils.InnerManager;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return ConfigStore.getString(InnerManager.getContext(), "app_id");
    }

    public String getChannel() {
        return ConfigStore.getString(InnerManager.getContext(), "channel");
    }
}
