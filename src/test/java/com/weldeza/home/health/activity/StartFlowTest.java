package com.weldeza.home.health.activity;

import static host.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.garrilix.common.app.AppKT;
import com.pelletia.app.App;
import com.garrilix.common.app.JlApp;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.WeChatSignInActivity;
import com.weldeza.home.R;

import org.junit.Rule;
import host.CloseActivities;
import host.Screens;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import unnamed.AdConfig;
import unnamed.AdIdConfigPresenter;
import unnamed.AdManager;
import unnamed.AppConfigLoader;

/** Splash, agreement on a first run, then the config from the backend and the sign-in screen; the splash ad's landing page; the new user's red packet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartFlowTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();


    @After
    public void stopServer() {
        BackendServer.stop();
        System.clearProperty("server.data");
        unnamed.SpHelper.INSTANCE.putBoolean(JlApp.KEY_AGREEMENT, false); // SpHelper's store outlives a test: the first run's test needs none agreed
        GMMediationAdSdk.network = "pangle";
        GMMediationAdSdk.bidding = false;
    }

    @Test
    public void firstRunAgreesThenFetchesTheConfigAndSignsIn() throws Exception {
        int port = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
        AppKT app = (AppKT) RuntimeEnvironment.getApplication();

        Activity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());

        Activity agree = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        agree.findViewById(R.id.tv_agree).performClick();
        assertTrue(!JlApp.isAgreementRequired());
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeSplashActivity.class.getName(), back.getComponent().getClassName());

        Activity second = Robolectric.buildActivity(HomeSplashActivity.class, back).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        Intent next = null;
        boolean adShown = false;
        while (next == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            adShown |= !(((ViewGroup) second.findViewById(R.id.fl_splash)).getChildAt(0) instanceof TextView); // the splash ad in place of the logo
            Thread.sleep(10);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertTrue(adShown);
        assertEquals(WeChatSignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(60, AppConfigLoader.cachedConfig.getApp_cp_cd_time());
        assertTrue(BackendServer.requests().get(0).startsWith("Index/appConfig"));
    }

    @Test
    public void splashGoesOnAfterTheLandingPageOfItsAd() throws Exception {
        int port = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("track.url", "http://127.0.0.1:" + port + "/ads");
        App app = (App) RuntimeEnvironment.getApplication();
        JlApp.setAgreementAccepted();
        GMMediationAdSdk.network = "pdd"; // the further network's splash, which bids
        GMMediationAdSdk.bidding = true;
        app.initApp();
        new AdIdConfigPresenter(null).loadConfig(); // the app's splash unit, which the further network fills
        await(() -> AdManager.getInstance().getApplication() == app && "splash-1".equals(AdConfig.getSplashId()));
        while (shadowOf(app).getNextStartedActivity() != null) { }

        ActivityController<HomeSplashActivity> c = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        await(() -> c.get().findViewById(com.valdanor.amiibo.R.id.splash_img) != null);
        c.get().findViewById(com.valdanor.amiibo.R.id.splash_img).performClick();
        assertEquals("https://landing.example/s2", shadowOf(app).getNextStartedActivity().getDataString());
        c.pause().stop().windowFocusChanged(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // on the landing page
        assertNull(shadowOf(app).getNextStartedActivity());

        c.restart().resume().windowFocusChanged(true); // back from the landing page
        await(() -> c.get().isFinishing());
        assertEquals(WeChatSignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void waterfallSplashOfTheFurtherNetworkIsClosedAtItsLoadAndTheAppGoesOn() throws Exception {
        Screens.serveEdited("app.json", "\"splash-1\"", "\"pdd_splash\""); // the app's splash unit is the network's waterfall splash
        System.setProperty("track.url", System.getProperty("app.base.url") + "ads");
        App app = (App) RuntimeEnvironment.getApplication();
        JlApp.setAgreementAccepted();
        GMMediationAdSdk.network = "pdd";
        app.initApp();
        new AdIdConfigPresenter(null).loadConfig();
        await(() -> AdManager.getInstance().getApplication() == app && "pdd_splash".equals(AdConfig.getSplashId()));
        while (shadowOf(app).getNextStartedActivity() != null) { }

        ActivityController<HomeSplashActivity> c = Robolectric.buildActivity(HomeSplashActivity.class).setup();
        await(() -> c.get().isFinishing());
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("ads/get") && r.contains("pdd_splash")));
        assertEquals(WeChatSignInActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newUserRedPacketPlaysItsVideoThenAsksForTheMoney() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        App app = (App) RuntimeEnvironment.getApplication();
        JlApp.setAgreementAccepted();
        app.initApp();
        new AppConfigLoader(null).fetchAppConfig(); // the served config: a new user, no new-user ad unit of its own
        await(() -> AppConfigLoader.cachedConfig.getUserData() != null && GMMediationAdSdk.configLoadSuccess());
        Robolectric.buildActivity(HomeActivity.class).setup();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.watch_video) != null);
        while (shadowOf(app).getNextStartedActivity() != null) { }
        Thread.sleep(1001); // the video's click throttle reads the wall clock
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_video).performClick();

        await(() -> shadowOf(app).peekNextStartedActivity() != null); // the reward video's screen
        Intent video = shadowOf(app).getNextStartedActivity();
        ActivityController<?> ad = Robolectric.buildActivity(Class.forName(video.getComponent().getClassName()).asSubclass(Activity.class), video).setup();
        assertFalse(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Gold/newUserRed")));
        ad.get().finish();
        ad.pause().stop().destroy();
        await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("Gold/newUserRed")));
    }
}
