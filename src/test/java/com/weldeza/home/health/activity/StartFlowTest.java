package com.weldeza.home.health.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrilix.common.app.AppKT;
import com.pelletia.app.App;
import com.garrilix.common.app.JlApp;
import com.garrilix.walk.home.activity.WeChatSignInActivity;
import com.weldeza.home.R;

import org.junit.Rule;
import host.CloseActivities;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import server.BackendServer;
import unnamed.AppConfigLoader;

/** Splash, agreement on a first run, then the config from the backend and the sign-in screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartFlowTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();


    @After
    public void stopServer() {
        BackendServer.stop();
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
}
