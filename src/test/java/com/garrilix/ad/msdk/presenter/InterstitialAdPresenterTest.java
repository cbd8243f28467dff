package com.garrilix.ad.msdk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.garrilix.ad.msdk.MsdkManager;
import com.pelletia.app.App;

import java.util.ArrayList;
import java.util.List;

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

import unnamed.InterstitialAdListener;

/** The interstitial through the mediation stand-in, as App shows it after a resume. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class InterstitialAdPresenterTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private final List<String> events = new ArrayList<>();
    private final InterstitialAdListener listener = new InterstitialAdListener() {
        @Override
        public void onAdClose() {
            events.add("close");
        }

        @Override
        public void onAdShow() {
            events.add("show");
        }

        @Override
        public void onAdComplete() {
            events.add("complete");
        }
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        com.tencent.mmkv.MMKV.initialize(app);
        // statics outlive a test in Robolectric's sandbox: start from the config the app has before its first fetch
        unnamed.AppConfigLoader.cachedConfig = new com.garrilix.common.bean.AppConfigBean();
        MsdkManager.INSTANCE.init(app, true);
    }

    @After
    public void tearDown() {
        GMMediationAdSdk.failLoads = false;
    }

    @Test
    public void loadsShowsAndReportsTheAdScreen() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdPresenter presenter = new InterstitialAdPresenter(host);
        presenter.setListener(listener);
        presenter.showAd(host, 0);
        shadowOf(Looper.getMainLooper()).idle();

        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the ad screen is opened", ad);
        org.robolectric.android.controller.ActivityController<? extends Activity> adScreen =
                Robolectric.buildActivity(loadActivity(ad), ad).setup();
        shadowOf(Looper.getMainLooper()).idle();
        adScreen.get().finish();
        adScreen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void aFailedLoadClosesAtOnce() {
        GMMediationAdSdk.failLoads = true;
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdPresenter presenter = new InterstitialAdPresenter(host);
        presenter.setListener(listener);
        presenter.showAd(host, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("close"), events);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> loadActivity(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
