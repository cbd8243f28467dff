package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppHolder {
    private static final AppHolder instance = new AppHolder();

    public static AppHolder getInstance() {
        return instance;
    }

    /** 上报次数与时间的记录 */
    public SharedPreferences getPreferences() {
        return Papm.getInstance().getApplication().getSharedPreferences("papm_upload", Context.MODE_PRIVATE);
    }
}
