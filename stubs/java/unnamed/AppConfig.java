// Stands in for the content SDK's session: a session id for this process and the access token
// the content API handed out (as stored), and the SDK's shared preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.UUID;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final String sessionId = UUID.randomUUID().toString();
    public final SharedPreferences preferences = InnerManager.getContext().getSharedPreferences("ttdp_config", Context.MODE_PRIVATE);

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getToken() {
        return ConfigStore.getString(InnerManager.getContext(), "access_token");
    }
}
