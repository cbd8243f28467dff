// Stands in for the content SDK's API status logger.
package unnamed;

import com.bytedance.sdk.dp.utils.LG;

public class StatusLogger {
    public static void logStatus(int code) {
        if (code != 0) LG.d("ApiStatus", "ret = " + code);
    }
}
