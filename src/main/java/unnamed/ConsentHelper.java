/*
 * Static shortcuts that read the consent flag and the channel id from the ConsentManager instance
 * for a context.
 */
package unnamed;

import android.content.Context;

public class ConsentHelper {

    public static boolean isConsentGiven(Context context) {
        return ConsentManager.getInstance(context).isConsentGiven();
    }

    public static String getChannelId(Context context) {
        return ConsentManager.getInstance(context).getChannelId();
    }
}
