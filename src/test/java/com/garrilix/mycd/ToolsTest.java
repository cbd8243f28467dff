package com.garrilix.mycd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.walk.BatteryChangeEvent;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.mycd.charge.ChargeAnimActivity;
import com.garrilix.mycd.charge.ChargeService;
import com.garrilix.mycd.player.music.SoundPlayerManager;
import com.garrilix.mycd.ui.fragment.LogOutFragment;
import com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingFragment;
import com.garrilix.mycd.ui.fragment.ToolMyFavoriteFragment;
import com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment;
import com.garrilix.mycd.ui.fragment.ToolVideoTypeListFragment;
import com.garrilix.walk.home.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import host.CloseActivities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import unnamed.SpHelper;
import unnamed.UserManager;

/** The tools part: the tools tab's ringtones, playing, favourites, videos, the charging animation and log-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class ToolsTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private Activity home;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        home = Robolectric.setupActivity(HomeActivity.class);
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static boolean waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (cond.getAsBoolean()) return true;
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
        return false;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private Activity open(Fragment fragment) {
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class, BaseReplaceFragmentActivity.createIntent(fragment, home)).setup().get();
    }

    private View showTools() {
        ViewGroup tabs = home.findViewById(com.garrilix.walk.R.id.ll_tabs);
        tabs.getChildAt(3).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> find(root, "晨光") != null));
        return root;
    }

    @Test
    public void toolsTabListsTheServersRingtones() {
        View root = showTools();
        assertTrue(find(root, "热门") != null && find(root, "海风") != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("KeXunCaiLing/qcolres") && r.contains("id=c1")));
    }

    @Test
    public void ringtonePlaysAndStops() {
        View root = showTools();
        row(find(root, "晨光")).performClick();
        assertTrue(SoundPlayerManager.INSTANCE.getMusicPlayer().getShouldPlay());
        assertTrue(waitFor(() -> BackendServer.requests().contains("media/ring.wav")));
        row(find(root, "晨光")).performClick();
        assertFalse(SoundPlayerManager.INSTANCE.getMusicPlayer().getShouldPlay());
    }

    @Test
    public void favouriteIsSavedAndListedAfterRecreatingTheScreen() {
        row(find(showTools(), "晨光")).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llSetFavorite).performClick();
        assertTrue(waitFor(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("JiXingLaiDianStore/storeYinYue "))));

        ActivityController<BaseReplaceFragmentActivity> c = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                BaseReplaceFragmentActivity.createIntent(new ToolMyFavoriteFragment(), home)).setup();
        assertTrue(waitFor(() -> find(c.get().getWindow().getDecorView(), "晨光") != null));
        c.recreate();
        assertTrue(waitFor(() -> find(c.get().getWindow().getDecorView(), "晨光") != null));
    }

    @Test
    public void ringtoneSetAsConnectVoiceIsListedInTheVoiceSettings() {
        row(find(showTools(), "海风")).findViewById(R.id.ivMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llSetSound).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.connectTv) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.connectTv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        assertTrue(SpHelper.INSTANCE.getString("BATTERY_CHARGING_CONNECT_VOICE", "").endsWith("media/ring.wav"));

        Activity voices = open(new ToolBatteryVoiceSettingFragment());
        assertTrue(waitFor(() -> find(voices.getWindow().getDecorView(), "海风") != null));
    }

    @Test
    public void videoListOpensTheFeedWhoseVideoDownloads() {
        Activity list = open(ToolVideoTypeListFragment.Companion.newInstance("314693"));
        assertTrue(waitFor(() -> find(list.getWindow().getDecorView(), "海浪") != null));
        row(find(list.getWindow().getDecorView(), "海浪")).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, detail).setup().get();
        assertTrue(waitFor(() -> BackendServer.requests().contains("media/ring.wav")));

        Fragment feed = ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0);
        ((ToolVideoDetailFragment) feed.getChildFragmentManager().getFragments().get(0)).getMDatabind().downloadLayout.performClick();
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.resultLay);
        assertEquals(View.GONE, dialog.getVisibility());
        assertTrue(waitFor(() -> dialog.getVisibility() == View.VISIBLE));
    }

    @Test
    public void chargerPluggedOpensTheAnimationUntilTheBatteryIsFull() {
        SpHelper.INSTANCE.putInt("KEY_TO_MAIN_ACTIVITY", 1); // the config allows it (statics outlive other tests)
        SpHelper.INSTANCE.putString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
        Robolectric.buildService(ChargeService.class).create().startCommand(0, 1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()); // no animation chosen

        SpHelper.INSTANCE.putString("KEY_BATTERY_CHARGE_ANIM_FILE", "http://127.0.0.1:1/media/ring.wav");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent anim = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChargeAnimActivity.class.getName(), anim.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(ChargeAnimActivity.class, anim).setup().get();
        EventBus.getDefault().post(new BatteryChangeEvent(true, 3, 100));
        assertTrue(waitFor(screen::isFinishing));
    }

    private Activity askToLogOut() {
        UserManager.getInstance().setUid("u1");
        LogOutFragment page = new LogOutFragment();
        Activity a = open(page);
        page.getMDatabind().logOutButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return a;
    }

    @Test
    public void logOutClearsTheUser() {
        askToLogOut();
        android.app.Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != tips));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Users/clearUser")));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("", UserManager.getInstance().getUserId());
    }

    @Test
    public void failedLogOutKeepsTheUser() {
        BackendServer.failNext("Users/clearUser");
        askToLogOut();
        assertTrue(waitFor(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("Users/clearUser"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("u1", UserManager.getInstance().getUserId());
    }

    @Test
    public void failedRingtoneListLeavesTheTabEmpty() {
        BackendServer.failNext("KeXunCaiLing/qcolres");
        home.<ViewGroup>findViewById(com.garrilix.walk.R.id.ll_tabs).getChildAt(3).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> find(root, "热门") != null && BackendServer.requests().stream().anyMatch(r -> r.startsWith("KeXunCaiLing/qcolres"))));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(find(root, "晨光"));
    }
}
