package com.garrilix.ad.msdk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.garrilix.ad.msdk.MsdkManager;
import com.garrilix.answer.databinding.DialogEnergyOverBinding;
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog;
import com.pelletia.app.App;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.fragment.NewHomeStepFragment;
import com.valdanor.amiibo.R.id;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import host.CloseActivities;
import server.BackendServer;
import unnamed.AdManager;

/** A reward video seen from the walk tab grants its reward; the pdd splash through the mediation's custom-network API. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class RewardVideoTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        MsdkManager.INSTANCE.init(app, true);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        GMMediationAdSdk.network = "pangle";
        GMMediationAdSdk.bidding = false;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean requested(String path) {
        return BackendServer.requests().stream().anyMatch(r -> r.startsWith(path + " "));
    }

    @Test
    public void freeEnergyVideoFromTheWalkTabFetchesTheLives() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.findViewById(R.id.userGoldTv) != null);
        // a guest, and the config that has the video shown before the reward
        unnamed.AppConfigLoader.cachedConfig = new com.garrilix.common.bean.AppConfigBean();
        NewHomeStepFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof NewHomeStepFragment) tab = (NewHomeStepFragment) f;
        tab.showEnergyOverDialog();
        EnergyOverDialog popup = NewHomeStepFragment.Companion.getEnergyOverPopup(tab);
        DialogEnergyOverBinding b = DataBindingUtil.getBinding(popup.getPopupImplView());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1001); // the click throttles read the wall clock
        b.ivCancel.performClick(); // the image bound to onWatchVideoClick
        shadowOf(Looper.getMainLooper()).idle();

        Intent ad = shadowOf(app).getNextStartedActivity();
        assertNotNull("the reward video screen is opened", ad);
        ActivityController<? extends Activity> adScreen = Robolectric.buildActivity(loadActivity(ad), ad).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("no reward before the video is closed", requested("getuserlive"));
        adScreen.get().finish();
        adScreen.pause().stop().destroy();
        await(() -> requested("getuserlive"));
        await(() -> "免费领能量成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(popup.isShow());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Loads the app's splash unit, filled by the pdd network, through the custom network's adapter and records what the mediation reports. */
    private List<String> loadPddSplash(FrameLayout container) throws Exception {
        GMMediationAdSdk.network = "pdd";
        GMMediationAdSdk.bidding = true; // the further network's splash bids, and is shown when it wins
        for (int i = 0; i < 200 && AdManager.getInstance().getApplication() != app; i++) Thread.sleep(10);
        List<String> events = new CopyOnWriteArrayList<>();
        GMSplashAd splash = new GMSplashAd((Activity) container.getContext(), "splash-1");
        splash.setAdSplashListener(new GMSplashAdListener() {
            @Override public void onAdShow() { events.add("show"); }
            @Override public void onAdClicked() { events.add("click"); }
            @Override public void onAdSkip() { events.add("skip"); }
            @Override public void onAdDismiss() { events.add("dismiss"); }
        });
        splash.loadAd(new GMAdSlotSplash.Builder().build(), new GMSplashAdLoadCallback() {
            @Override public void onSplashAdLoadSuccess() { events.add("loaded"); splash.showAd(container); }
            @Override public void onSplashAdLoadFail(AdError adError) { events.add("failed"); }
        });
        return events;
    }

    private FrameLayout screen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        return container;
    }

    @Test
    public void pddSplashLoadsAndShowsThroughTheCustomAdapter() throws Exception {
        FrameLayout container = screen();
        List<String> events = loadPddSplash(container);
        await(() -> events.contains("show") && container.getChildCount() == 1);
        assertEquals("loaded", events.get(0));
        View img = container.findViewById(id.splash_img);
        assertNotNull(img);
        assertTrue(requested("ads/get"));
    }

    @Test
    public void pddSplashFailsWhenTheAdServerErrs() throws Exception {
        FrameLayout container = screen();
        BackendServer.failNext("ads/get");
        List<String> events = loadPddSplash(container);
        await(() -> events.contains("failed"));
        assertEquals(0, container.getChildCount());
    }
}
