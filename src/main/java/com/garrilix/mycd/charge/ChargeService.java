/*
 * Keeps a started, sticky service running to react to charging. It plays a stored voice clip when
 * battery events arrive over EventBus, and when power is connected it opens ChargeAnimActivity
 * after a short delay. onCreate registers the power/screen receiver, binds MusicService, registers
 * the battery receiver and subscribes to EventBus, and onDestroy undoes those same four. The voice
 * paths and animation settings are read from SpHelper on each event, so changed settings apply
 * without restarting the service.
 */
package com.garrilix.mycd.charge;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.garrilix.common.bean.walk.BatteryChangeEvent;
import com.garrilix.common.receiver.BatteryChangingReceiver;
import com.garrilix.mvvm.music.MusicService;
import com.garrilix.mvvm.music.MusicServiceHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DelayedTask;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;

public class ChargeService extends Service {

    private PowerReceiver receiver;
    /** Reports connect (4), disconnect (5) and full (2) as BatteryChangeEvent, on which the chosen voice plays. */
    private final BatteryChangingReceiver batteryReceiver = new BatteryChangingReceiver();
    /** MusicService, which plays the voices, is bound while this service lives and released with it. */
    private final ServiceConnection music = new MusicService().new MusicConnection();

    /**
     * Any exception from startService is printed and swallowed, such as the IllegalStateException
     * Android throws when a background app starts a service, so callers never see the failure.
     */
    public static void startService(Context context) {
        try {
            Intent intent = new Intent(context, ChargeService.class);
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the intent match components of a package that is
            // in the stopped state.
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void registerPowerReceiver() {
        try {
            // This guard keeps at most one PowerReceiver registered per service instance, even if
            // the method is called again.
            if (receiver != null) {
                return;
            }
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            receiver = new PowerReceiver();
            registerReceiver(receiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterPowerReceiver() {
        try {
            if (receiver == null) {
                return;
            }
            unregisterReceiver(receiver);
            // Clearing the field makes a later call return early instead of unregistering a second
            // time, which would make Android throw IllegalArgumentException.
            receiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerPowerReceiver();
        bindService(new Intent(this, MusicService.class), music, BIND_AUTO_CREATE);
        batteryReceiver.register(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPowerReceiver();
        batteryReceiver.unregister(this);
        unbindService(music);
        EventBus.getDefault().unregister(this);
    }

    /** Plays the charging voice chosen for connect, disconnect or full, if any. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryChangeEvent(BatteryChangeEvent event) {
        int status = event.getStatus();
        // For example, status 5 maps to BATTERY_CHARGING_DISCONNECT_VOICE. Any status other than
        // 4, 5 or 2 leaves key null, so voice is empty and nothing plays.
        String key = status == 4 ? "BATTERY_CHARGING_CONNECT_VOICE" : status == 5 ? "BATTERY_CHARGING_DISCONNECT_VOICE"
                : status == 2 ? "BATTERY_CHARGING_FULL_VOICE" : null;
        String voice = key == null ? "" : SpHelper.INSTANCE.getString(key, "");
        // The binder is null until the MusicService connection has delivered it, so events that
        // arrive before that are dropped silently.
        MusicService.MusicBinder binder = MusicServiceHolder.INSTANCE.getBinder();
        if (!TextUtils.isEmpty(voice) && binder != null) {
            binder.play(voice, false);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The incoming
        // intent is ignored.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    private class PowerReceiver extends BroadcastReceiver {

        /**
         * Set when the animation is launched and cleared by the next broadcast that does not
         * launch it. A power connection opens the animation only while this flag is clear.
         */
        private boolean animStarted;

        @Override
        public void onReceive(final Context context, Intent intent) {
            if (context == null) {
                return;
            }
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            Log.e("LockerScreen", "action = " + action);
            int toMainActivity = SpHelper.INSTANCE.getInt("KEY_TO_MAIN_ACTIVITY", 1);
            String localDir = SpHelper.INSTANCE.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
            // Trace: a connect with an animation file stored and KEY_TO_MAIN_ACTIVITY at 1
            // launches the animation and sets the flag. A second connect before any other
            // broadcast fails the !animStarted test and falls through to clear the flag, so a
            // third connect launches again. Screen on/off, user present and disconnect also clear
            // the flag.
            if (!animStarted && !TextUtils.isEmpty(localDir) && Intent.ACTION_POWER_CONNECTED.equals(action) && toMainActivity == 1) {
                animStarted = true;
                MainThreadHandler.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(context, ChargeAnimActivity.class);
                        // NEW_TASK is required because the receiver's context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }, 500);
                return;
            }
            animStarted = false;
        }
    }
}
