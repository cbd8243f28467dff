package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 广告位实验分组：未指定位置时按广告位取实验位置
 */
public class ExperimentManager {
    private static final ExperimentManager instance = new ExperimentManager();
    private SharedPreferences prefs;

    public static ExperimentManager getInstance() {
        return instance;
    }

    public void init(Context context, String appId) {
        prefs = context.getSharedPreferences("ad_experiment_" + appId, Context.MODE_PRIVATE);
    }

    public int resolvePosition(String slotKey, int position) {
        return prefs == null ? position : prefs.getInt(slotKey, position);
    }
}
