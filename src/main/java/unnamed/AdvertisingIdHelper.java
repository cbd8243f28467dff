/*
 * Resolves the device advertising ID at most once per process when a lookup succeeds, and keeps it
 * in a volatile static field. When the library lookup gives nothing, the value saved earlier in
 * the config's preferences under "google_aid" is used instead. Double-checked locking on the class
 * makes concurrent first callers share one lookup. Later calls return the field without locking.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdvertisingIdHelper {

    public static volatile String advertisingId;

    public static String getAdvertisingId(Context context, AppConfig config) {
        if (TextUtils.isEmpty(advertisingId)) {
            synchronized (AdvertisingIdHelper.class) {
                if (!TextUtils.isEmpty(advertisingId)) {
                    return advertisingId;
                }
                String id = null;
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                    if (info != null) {
                        id = info.getId();
                    }
                } catch (Throwable t) {
                    // Missing Play services classes are expected and stay silent; other failures
                    // are only printed, and id stays null so the saved value is used.
                    if (!(t instanceof ClassNotFoundException) && !(t instanceof NoClassDefFoundError)) {
                        t.printStackTrace();
                    }
                }
                if (TextUtils.isEmpty(id)) {
                    id = config.preferences.getString("google_aid", null);
                } else {
                    String cached = config.preferences.getString("google_aid", null);
                    if (!TextUtils.equals(cached, id) && !TextUtils.isEmpty(id)) {
                        config.preferences.edit().putString("google_aid", id).apply();
                    }
                }
                // A null or empty result is stored as well, and the outer empty check then makes
                // the next call retry the lookup.
                advertisingId = id;
            }
        }
        return advertisingId;
    }
}
