// Stands in for the ad TNC SDK's network check.
package unnamed;

import android.content.Context;

import com.bytedance.sdk.dp.utils.NetworkUtils;

public class NetworkUtils2 {
    public static boolean isNetworkAvailable(Context context) {
        return context != null && NetworkUtils.isActive(context);
    }
}
