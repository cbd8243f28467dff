package com.garrilix.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.garrilix.common.bean.AppConfigBean;
import com.pelletia.app.App;
import com.weldeza.home.R;
import com.weldeza.home.health.activity.AgreementActivity;
import com.weldeza.home.health.activity.HomeSplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import host.CloseActivities;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppConfigLoader;
import unnamed.SpHelper;

/** App's own jobs: activity tracking, the splash after a long background, the interstitial after a resume, the video tips. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        AppConfigLoader.cachedConfig = new AppConfigBean();
        JlApp.setAgreementAccepted();
        app.initApp();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void initAppStartsTheChargeService() {
        assertEquals(com.garrilix.mycd.charge.ChargeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void tracksCreatedActivitiesUntilDestroyed() {
        ActivityController<Activity> a = Robolectric.buildActivity(Activity.class).setup();
        Activity b = Robolectric.buildActivity(Activity.class).setup().get();
        a.pause().stop().destroy();
        AppController.getInstance().finishAll();
        assertFalse("a destroyed activity is no longer tracked", a.get().isFinishing());
        assertTrue(b.isFinishing());
    }

    @Test
    public void splashReturnsAfterThirtySecondsInTheBackgroundButNotWhenSkipped() {
        ActivityController<Activity> c = Robolectric.buildActivity(Activity.class).setup();
        nextStarted();
        c.pause().stop();
        app.backgroundTime = System.currentTimeMillis() - 31_000;
        c.restart();
        Intent splash = nextStarted();
        assertEquals(HomeSplashActivity.class.getName(), splash.getComponent().getClassName());

        c.resume().pause().stop();
        app.backgroundTime = System.currentTimeMillis() - 31_000;
        app.skipSplash = true;
        c.restart();
        assertNull("skipSplash suppresses one return", nextStarted());
        assertFalse(app.skipSplash);

        c.resume().pause().stop();
        app.backgroundTime = System.currentTimeMillis() - 5_000;
        c.restart();
        assertNull("under 30 s no splash", nextStarted());
    }

    @Test
    public void interstitialShowsOneSecondAfterResumeOnceTheCooldownPassed() {
        AppConfigLoader.cachedConfig.setApp_cp_cd_time(60);
        SpHelper.INSTANCE.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis() - 61_000);
        Robolectric.buildActivity(AgreementActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        while (nextStarted() != null) { }
        assertTrue("an excluded screen gets no interstitial",
                System.currentTimeMillis() - SpHelper.INSTANCE.getLong("KEY_CP_LAST_SHOW_TIME", 0L) > 60_000);

        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull("not before one second", nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull("the interstitial's ad screen opens", nextStarted());

        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull("within the cooldown no second interstitial", nextStarted());
    }

    @Test
    public void videoTipsCoverAnAdScreenWhenTheConfigSwitchesThemOn() {
        AppConfigLoader.cachedConfig.setVideoTextTipsSwitch(1);
        ActivityController<Stub_Standard_Portrait_Activity> ad = Robolectric.buildActivity(Stub_Standard_Portrait_Activity.class).create();
        List<String> shown = new ArrayList<>();
        ViewGroup content = ad.get().findViewById(Window.ID_ANDROID_CONTENT);
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (child instanceof TextView) shown.add(((TextView) child).getText().toString());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) { }
        });
        ad.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ad.get().getString(R.string.video_tips)), shown);
    }
}
