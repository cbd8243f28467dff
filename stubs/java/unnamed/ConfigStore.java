// Stands in for the content SDK's stored settings (plugin configs, app id, channel).
package unnamed;

import android.content.Context;

public class ConfigStore {
    public static String getString(Context context, String key) {
        return context.getSharedPreferences("ttdp_config", Context.MODE_PRIVATE).getString(key, null);
    }
}
