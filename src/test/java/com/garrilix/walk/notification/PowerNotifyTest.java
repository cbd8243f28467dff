package com.garrilix.walk.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelletia.app.App;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.CloseActivities;
import server.BackendServer;

/** The battery notification follows the battery broadcasts the walk tab listens to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PowerNotifyTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void batteryChangeShowsTheLevelInTheNotification() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        for (int i = 0; i < 200 && home.findViewById(R.id.battery_view) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(60062);
        View shown = notification.contentView.apply(app, null);
        assertEquals("42%", ((TextView) shown.findViewById(R.id.batteryTv)).getText().toString());
        assertEquals("可用时间", ((TextView) shown.findViewById(R.id.desTv)).getText().toString());
        assertEquals(HomeSplashActivityName, shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    private static final String HomeSplashActivityName = "com.weldeza.home.health.activity.HomeSplashActivity";
}
