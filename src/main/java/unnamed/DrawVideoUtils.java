/*
 * Resolves a Context, falling back to InnerManager.getContext() when null, and passes the
 * "draw_video" key to one of two calls on the object that context yields.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.bs.t;
import com.bytedance.sdk.dp.utils.InnerManager;

public final class DrawVideoUtils {


    public static void resetDrawVideo(Context context) {
        t.आ(context == null ? InnerManager.getContext() : context).ᅫ("draw_video");
    }

    public static void releaseDrawVideo(Context context) {
        t.आ(context == null ? InnerManager.getContext() : context).ස("draw_video");
    }

}
