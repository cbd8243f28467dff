/*
 * Writes the device's network access type, as read through NetworkUtils with the stored context,
 * into a JSON object under the key "access".
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.bytedance.common.utility.NetworkUtils;

import org.json.JSONObject;

public class NetworkAccessInfoProvider extends FeatureFlags {

    public final Context context;

    public NetworkAccessInfoProvider(Context context) {
        super(true, true);
        this.context = context;
    }

    @SuppressLint("MissingPermission")
    @Override
    public boolean validate(JSONObject json) {
        int accessType = NetworkUtils.getNetworkAccessType(context);
        // Returns true for any input, whatever the access type.
        JsonUtils.put(json, "access", accessType);
        return true;
    }

}
