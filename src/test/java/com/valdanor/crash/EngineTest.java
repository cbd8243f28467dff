package com.valdanor.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.garrilix.ad.msdk.MsdkManager;
import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.R;
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;
import com.valdanor.amiibo.splashAD.SplashAdListener;
import com.valdanor.amiibo.splashAD.SplashAdLoader;
import com.pelletia.app.App;

import org.json.JSONObject;
import org.junit.Rule;
import host.CloseActivities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import unnamed.AdManager;
import unnamed.CrashReporter;
import unnamed.ExpressAdLoader;
import unnamed.FeedsAdListener;
import unnamed.FileStore;

/** The crash reporter and the further ad network's engine, against the loopback stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class EngineTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        int port = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("track.url", "http://127.0.0.1:" + port + "/ads");
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private File[] crash() throws Exception {
        CrashReporter.getInstance().init(app);
        // no com.valdanor frame: the engine's filter drops its own crashes
        Thread t = new Thread(java.util.Collections.emptyIterator()::next, "worker");
        t.start();
        t.join();
        return FileStore.getCrashDir(app).listFiles();
    }

    private boolean uploaded(File f) throws Exception {
        for (int i = 0; i < 500 && f.exists(); i++) Thread.sleep(10);
        return !f.exists();
    }

    @Test
    public void uncaughtExceptionLeavesOneReportWithThreadAndStack() throws Exception {
        File[] files = crash();
        assertEquals(1, files.length);
        JSONObject c = CrashProcessor.readCrashFile(files[0]).getJSONObject("content");
        JSONObject thread = c.getJSONArray("threadBases").getJSONObject(0);
        assertTrue(thread.getString("threadName").startsWith("worker:"));
        assertTrue(thread.getJSONArray("stacks").getJSONObject(0).getString("frame").contains("EmptyIterator.next"));
        assertEquals("java.util.NoSuchElementException", c.getJSONObject("crashInfoBase").getString("exceptionName"));
    }

    @Test
    public void laterStartUploadsTheReport() throws Exception {
        File f = crash()[0];
        CrashReporter.getInstance().init(app);
        assertTrue(uploaded(f));
        assertTrue(BackendServer.requests().get(0).startsWith("crash/upload {type=JAVA_CRASH"));
    }

    @Test
    public void failedUploadKeepsTheReportForTheNextStart() throws Exception {
        File f = crash()[0];
        BackendServer.failNext("crash/upload");
        CrashReporter.getInstance().init(app);
        assertTrue(!uploaded(f));
        CrashReporter.getInstance().init(app);
        assertTrue(uploaded(f));
    }

    /** A listener that records each callback with its first argument. */
    @SuppressWarnings("unchecked")
    private <T> T record(Class<T> type, Map<String, Object> calls) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (p, m, a) -> { calls.put(m.getName(), a == null || a[0] == null ? "" : a[0]); return null; });
    }

    private void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean logged(String prefix) {
        return BackendServer.requests().stream().anyMatch(r -> r.startsWith(prefix));
    }

    private FrameLayout screen() {
        AdManager.getInstance().init(app, "124", "key", false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void splashLoadsFromTheAdServerAndReportsExposureAndClick() throws Exception {
        FrameLayout container = screen();
        Map<String, Object> calls = new ConcurrentHashMap<>();
        SplashAdLoader loader = new SplashAdLoader(new AdInfo("splash-1", 1080, 1920, 1), record(SplashAdListener.class, calls));
        loader.showAd(container);
        await(() -> calls.containsKey("onADLoadSuccessBidding"));
        loader.notifyBidding(89); // the mediation's bid result
        await(() -> calls.containsKey("onADPresent") && logged("ads/track {e=win, imp=s2")
                && logged("ads/s.gif {sdk_version=3.3.5")); // the render report, to the tracking address the setting points here

        Thread.sleep(1100);
        container.getChildAt(0).findViewById(R.id.splash_img).performClick();
        await(() -> logged("ads/track {e=click, imp=s2}") && logged("ads/track {e=show, imp=s2, w=1080}"));
        assertTrue(calls.containsKey("onADClicked") && calls.containsKey("onADExposure"));
        assertEquals("https://landing.example/s2", shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void waterfallSplashIsClosedAtItsLoad() throws Exception {
        FrameLayout container = screen();
        Map<String, Object> calls = new ConcurrentHashMap<>();
        new SplashAdLoader(new AdInfo("pdd_splash", 1080, 1920, 1), record(SplashAdListener.class, calls)).showAd(container);
        await(() -> calls.containsKey("onADLoadSuccessWaterFall"));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, container.getChildCount()); // closed, not drawn
        assertFalse(calls.containsKey("onADPresent"));
        assertEquals("3.3.5", unnamed.SdkInitializer.getInstance().getHostInfo().getDeviceId());
    }

    @Test
    public void feedAdRendersAndReportsExposureAndClick() throws Exception {
        FrameLayout container = screen();
        Map<String, Object> calls = new ConcurrentHashMap<>();
        ExpressAdLoader.load(container.getContext(), new AdInfo("pdd_feed", 1080, 600, 1), record(FeedsAdListener.class, calls));
        await(() -> calls.containsKey("onADLoadSuccess"));
        FeedsBaseADView view = ((List<FeedsBaseADView>) calls.get("onADLoadSuccess")).get(0);
        container.addView(view);
        view.render();
        await(() -> calls.containsKey("onADExposure") && logged("ads/track {e=show, imp=f1"));
        view.notifyWinPrice(100); // the bid won: the display report sends the win notice
        await(() -> logged("ads/track {e=win, imp=f1"));
        view.performClick(); // and a click the click links
        await(() -> logged("ads/track {e=click, imp=f1}"));
        assertEquals("信息流", view.getFeedsAdvertData().title());
    }

    @Test
    public void splashFailsWhenTheAdServerErrs() throws Exception {
        FrameLayout container = screen();
        BackendServer.failNext("ads/get");
        Map<String, Object> calls = new ConcurrentHashMap<>();
        new SplashAdLoader(new AdInfo("pdd_splash", 1080, 1920, 1), record(SplashAdListener.class, calls)).showAd(container);
        await(() -> calls.containsKey("onADLoadFailure"));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void pddTemplateAdLoadsThroughTheMediation() throws Exception {
        com.tencent.mmkv.MMKV.initialize(app);
        GMMediationAdSdk.network = "pdd";
        MsdkManager.init(app, false);
        for (int i = 0; i < 200 && AdManager.getInstance().getApplication() != app; i++) Thread.sleep(10);
        Map<String, Object> calls = new ConcurrentHashMap<>();
        new GMUnifiedNativeAd(app, "pdd_feed").loadAd(new GMAdSlotNative.Builder().setExpressRender(true).build(),
                record(GMNativeAdLoadCallback.class, calls));
        await(() -> calls.containsKey("onAdLoaded"));
        View ad = ((List<GMNativeAd>) calls.get("onAdLoaded")).get(0).getExpressView();
        assertEquals("信息流", ((FeedsBaseADView) ad).getFeedsAdvertData().title());
        GMMediationAdSdk.network = "pangle";
    }
}
