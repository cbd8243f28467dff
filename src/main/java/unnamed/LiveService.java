/*
 * Manages loading of a live-streaming plugin and tells callers whether live features are ready.
 * init registers for network changes, reports whether the plugin is installed and starts a first
 * request. requestLive queues weakly held listeners and calls tryLoadPlugin, which registers the
 * singleton with the ad SDK adapter. The adapter's status callback, onPluginListener, passes the
 * class loader to loadPlugin on the main thread. Results end in onLiveInitResult, which drains the
 * queue and reports timing. In the e-commerce channel, readiness comes instead from the
 * LivePluginHelper init listener through checkLiveRoomService.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.pangle.Zeus;
import com.bytedance.sdk.dp.ILiveListener;
import com.bytedance.sdk.dp.ad.AdManagerAdpater;
import com.bytedance.sdk.dp.ad.AdSdkAdapter;
import com.bytedance.sdk.dp.ad.IPluginListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.live.vod.TTLiveHelper;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.NetworkUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class LiveService extends ConnectivityManager.NetworkCallback implements ILiveListener, IPluginListener {
    @SuppressLint("StaticFieldLeak")
    private static Context appContext = InnerManager.getContext();
    @NonNull
    public final static LiveService instance = new LiveService();
    private boolean liveAvailable = false;
    /**
     * Cleared by init when no live config exists, after which every requestLive fails at once.
     */
    private boolean liveEnabled = true;
    /**
     * Set once a load success is handled, so later requests wait for initialisation instead of
     * registering again.
     */
    private boolean pluginLoaded = false;
    private boolean pluginLoading = false;
    /**
     * Counts registrations started in tryLoadPlugin and is never reset in this class, so after
     * five attempts every later load gives up.
     */
    private int retryCount;
    private Handler mainHandler;
    /**
     * Listeners waiting for the next result are held weakly, so a caller must keep its own strong
     * reference or it is silently skipped.
     */
    private ArrayList<WeakReference<ILiveListener>> pendingListeners = new ArrayList<>();
    /**
     * Set when a load was refused for lack of network, so onAvailable retries once connectivity
     * returns.
     */
    private boolean waitingNetworkRetry = false;
    private long requestStartTime;

    /**
     * Scene of the latest requestLive call, attached to every report and reused by the network
     * retry.
     */
    private String scene = "";
    private boolean pluginInstalled = false;

    private LiveService() {
    }

    @NonNull
    @Override
    public Bundle config() {
        // The bundle stays empty when no config is stored or it is not valid JSON, because the
        // exception is thrown before any key is put.
        Bundle bundle = new Bundle();
        String cfg = ConfigStore.getString(appContext, "ZEUS_PLUGIN_LIVE");
        if (cfg != null) {
            try {
                JSONObject object = new JSONObject(cfg);
                String version = object.optString("apiVersionCode");
                bundle.putString("sdk_version", TextUtils.join(".", version.split("(?!^)")));
                bundle.putString("plugin_version", "0.0.0.0");
                bundle.putString("app_id", ConfigManager.getInstance().getAppId());
                LG.d("LiveService", "bundle = " + bundle);
            } catch (JSONException ignore) {
            }
        }
        return bundle;
    }

    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        LG.d("LiveService", "on network available");
        // The flag is cleared before retrying, so one network event triggers one retry with the
        // last scene and no listener.
        if (waitingNetworkRetry) {
            LG.d("LiveService", "retry load plugin when network available");
            waitingNetworkRetry = false;
            requestLive(null, scene);
        }
    }

    private void checkLiveRoomService() {
        liveAvailable = LivePluginHelper.getLiveRoomService() != null;
        instance.onLiveInitResult(liveAvailable);
    }

    @Override
    public void onLiveInitResult(boolean success) {
        // The queue is copied and cleared before dispatch, so a listener that calls requestLive
        // from its callback is queued for the next result rather than modifying the list being
        // iterated.
        ArrayList<WeakReference<ILiveListener>> listeners = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (WeakReference<ILiveListener> listenerWeakReference : listeners) {
            if (listenerWeakReference.get() != null) {
                listenerWeakReference.get().onLiveInitResult(success);
            }
        }

        // Only the e-commerce channel reports here. A success here is reported with retry count 0.
        if (DevInfo.sLiveConfig.isECommerceChannel) {
            long duration = System.currentTimeMillis() - requestStartTime;
            if (success) {
                int loadVersion = Zeus.getPlugin("com.byted.live.lite").getVersion();
                LiveMonitor.INSTANCE.reportPluginLoadSuccess(scene, 0, duration, String.valueOf(loadVersion));
                PluginRegisterReporter.instance.reportRegisterFinish(pluginInstalled, "3.7.0.1", 1, 0, String.valueOf(loadVersion), duration);
            } else {
                LiveMonitor.INSTANCE.reportPluginLoadFailure(scene, 1001, duration);
                PluginRegisterReporter.instance.reportRegisterFinish(pluginInstalled, "3.7.0.1", 0, -1, "", duration);
            }
        }
    }

    public final void enterLiveRoom() {
        // When live is not ready this only starts a request with no listener, so the room is not
        // entered after loading finishes.
        if (liveAvailable) {
            TTLiveHelper.enterRoomWithDraw();
        } else {
            requestLive(null, "entrance");
        }
    }

    @Override
    public void onPluginListener(int status, @Nullable ClassLoader classLoader, @Nullable Resources resources, @Nullable Bundle data) {
        // Status 1000 with a class loader means success, 1001 failure and 1 in progress; anything
        // else is ignored. Work is posted to mainHandler, which exists only after init.
        if (status == 1000 && classLoader != null) {
            LG.d("LiveService", "plugin load success");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Ignores a second success callback, which would otherwise initialise the
                    // plugin twice.
                    if (pluginLoaded) {
                        return;
                    }
                    pluginLoaded = true;
                    long duration = System.currentTimeMillis() - requestStartTime;
                    int loadVersion = Zeus.getPlugin("com.byted.live.lite").getVersion();
                    LiveMonitor.INSTANCE.reportPluginLoadSuccess(scene, retryCount, duration, String.valueOf(loadVersion));
                    PluginRegisterReporter.instance.reportRegisterFinish(pluginInstalled, "3.7.0.1", 1, 0, String.valueOf(loadVersion), duration);
                    LiveService.instance.loadPlugin(classLoader, String.valueOf(loadVersion));
                }
            });
        } else if (status == 1001) {
            LG.e("LiveService", "plugin load failed");
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The code defaults to -1 when the bundle or key is missing. The monitor
                    // always gets 1001, while the register report gets this code.
                    int code = data != null ? data.getInt("code", -1) : -1;
                    long duration = System.currentTimeMillis() - requestStartTime;
                    LiveMonitor.INSTANCE.reportPluginLoadFailure(scene, 1001, duration);
                    PluginRegisterReporter.instance.reportRegisterFinish(pluginInstalled, "3.7.0.1", 0, code, "", duration);
                    // Both flags are reset so a later requestLive can register again, subject to
                    // the retry limit.
                    pluginLoading = false;
                    pluginLoaded = false;
                    onLiveInitResult(false);
                    if (DevInfo.sIsDebug) {
                        Toast.makeText(appContext, "直播插件加载失败", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (status == 1) {
            LG.d("LiveService", "plugin is loading...");
        }
    }

    public void setPluginDebug(final boolean debug) {
        PluginLoader.instance.setDebug(debug);
    }

    public void init(@NonNull final Context context) {
        if (DevInfo.sLiveConfig == null) {
            liveEnabled = false;
            LG.d("LiveService", "developer did not choose live! What a pity...");
            return;
        }
        LiveInitializer.init();
        appContext = context;
        mainHandler = new Handler(context.getMainLooper());
        NetworkRequest networkRequest = new NetworkRequest.Builder().build();
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            // Registering with a handler needs API 26, so older devices get callbacks on the
            // default thread.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                connectivityManager.registerNetworkCallback(networkRequest, this, mainHandler);
            } else {
                connectivityManager.registerNetworkCallback(networkRequest, this);
            }
        }
        LG.d("LiveService", "init live");
        pluginInstalled = Zeus.isPluginInstalled("com.byted.live.lite");
        if (pluginInstalled) {
            LG.d("LiveService", "zeus already installed plugin");
            LiveMonitor.INSTANCE.reportAvailability(true);
        } else {
            LiveMonitor.INSTANCE.reportAvailability(false);
        }
        // Loading begins at init with no listener, before any caller asks.
        requestLive(null, "init");

        if (DevInfo.sLiveConfig.isECommerceChannel) {
            LivePluginHelper.addInitListener(() -> checkLiveRoomService());
        }
    }

    private void tryLoadPlugin() {
        // Checks run in order: a load already in progress, no network, e-commerce channel, retry
        // limit, then a missing ad manager. Only when all pass is a registration started.
        if (pluginLoading) {
            LG.d("LiveService", "live plugin is loading...just wait");
            return;
        }
        // Without network, waiting listeners get false at once and the retry waits for
        // onAvailable. This check does not count toward the limit.
        if (!NetworkUtils.isActive(appContext)) {
            LG.d("LiveService", "no network, failed");
            onLiveInitResult(false);
            LiveMonitor.INSTANCE.reportPluginLoadFailure(scene, 1003, 0);
            waitingNetworkRetry = true;
            return;
        }

        if (DevInfo.sLiveConfig.isECommerceChannel) {
            loadPluginDirectly();
            return;
        }

        // Counts 0 to 4 let attempts 1 to 5 start; at 5 the load is refused and listeners get
        // false.
        if (retryCount >= 5) {
            LG.d("LiveService", "live plugin try count exceed 5, give up...");
            onLiveInitResult(false);
            LiveMonitor.INSTANCE.reportPluginLoadFailure(scene, 1002, 0);
            if (DevInfo.sIsDebug) {
                Toast.makeText(appContext, "重试次数过多，不加载插件", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        AdManagerAdpater adManagerAdpater = AdSdkAdapter.getAdManager();
        if (adManagerAdpater == null) {
            // Waiting listeners hear false before the exception propagates to the caller of
            // requestLive or init.
            instance.onLiveInitResult(false);
            throw new RuntimeException("LiveService TTAdSdk is not init, please check.");
        }
        // Flags and start time are set before register, because the success and failure handlers
        // read them.
        retryCount++;
        pluginLoading = true;
        pluginLoaded = false;
        LG.d("LiveService", "live plugin try load, try count = " + retryCount);
        requestStartTime = System.currentTimeMillis();
        PluginRegisterReporter.instance.reportRegisterStart(pluginInstalled, "3.7.0.1");
        adManagerAdpater.register(instance);
    }

    /**
     * 自电默认用于直接加载，不重试
     */
    private void loadPluginDirectly() {
        // Here loading only records the start time and reports the start. The outcome arrives
        // through the init listener added in init, and a missing network is reported, not retried.
        if (!NetworkUtils.isActive(appContext)) {
            LG.d("LiveService", "no network, failed");
            LiveMonitor.INSTANCE.reportPluginLoadFailure(scene, 1003, 0);
        } else {
            requestStartTime = System.currentTimeMillis();
            PluginRegisterReporter.instance.reportRegisterStart(pluginInstalled, "3.7.0.1");
        }
    }

    private void loadPlugin(ClassLoader cl, String version) {
        // pluginLoaded stays true, so requestLive keeps queueing listeners until the init listener
        // below reports.
        pluginLoading = false;
        ILiveListener liveIniListener = new ILiveListener() {
            @Override
            public void onLiveInitResult(boolean success) {
                // The result is stored before broadcasting, so listeners that call isLiveAvailable
                // inside their callback see it.
                liveAvailable = success;
                instance.onLiveInitResult(success);
                if (DevInfo.sIsDebug) {
                    int version = Zeus.getPlugin("com.byted.live.lite").getVersion();
                    Toast.makeText(appContext, "直播插件已加载" + " 版本号" + version, Toast.LENGTH_LONG).show();
                }
            }
        };
        PluginLoader.instance.initLive(appContext, liveIniListener, cl, version);
    }

    @Override
    @NonNull
    public String packageName() {
        return "com.byted.live.lite";
    }

    public boolean isLiveAvailable() {
        return liveAvailable;
    }

    public void requestLive(@Nullable ILiveListener listener, @NonNull String scene) {
        // A disabled service answers false, a ready one answers true at once, a loaded but
        // uninitialised one queues the listener, and only otherwise does a load start. A listener
        // added twice is notified twice.
        if (!liveEnabled) {
            LG.e("LiveService", "developer did not choose live!");
            if (listener != null) {
                listener.onLiveInitResult(false);
            }
            return;
        }
        this.scene = scene;
        LG.d("LiveService", "prepare live sdk");
        if (liveAvailable) {
            LG.d("LiveService", "live already available");

            if (listener != null) {
                listener.onLiveInitResult(true);
            }
            return;
        }

        if (pluginLoaded) {
            LG.d("LiveService", "live plugin already loaded, wait for inited");
            if (listener != null) {
                pendingListeners.add(new WeakReference<>(listener));
            }
            return;
        }
        if (listener != null) {
            pendingListeners.add(new WeakReference<>(listener));
        }
        tryLoadPlugin();
    }
}
