// Stands in for the live plugin loader: initialises live from the loaded plugin and reports
// whether its room service came up.
package unnamed;

import android.content.Context;

import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.utils.LG;

public class PluginLoader {
    public static final PluginLoader instance = new PluginLoader();
    private boolean debug;

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void initLive(Context context, ILiveListener listener, ClassLoader cl, String version) {
        boolean ok = cl != null && LivePluginHelper.getLiveRoomService() != null;
        if (debug) LG.d("PluginLoader", "initLive " + version + " -> " + ok);
        listener.onLiveInitResult(ok);
    }
}
