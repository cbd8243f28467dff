package unnamed;

import android.app.Activity;

public class ActivityUtils {
    /** Activity未结束且未销毁 */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isAlive(Activity activity) { return isActivityAlive(activity); }
}
