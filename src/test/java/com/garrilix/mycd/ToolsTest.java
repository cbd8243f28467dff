package com.garrilix.mycd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.mvvm.music.MusicServiceHolder;
import com.garrilix.mycd.charge.ChargeService;
import com.garrilix.mycd.charge.ChargeAnimActivity;
import com.garrilix.mycd.player.music.SoundPlayerManager;
import com.garrilix.mycd.ui.fragment.LogOutFragment;
import com.garrilix.mycd.ui.fragment.ToolAboutUsFragment;
import com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingFragment;
import com.garrilix.mycd.ui.fragment.ToolChargeVideoFragment;
import com.garrilix.mycd.ui.fragment.ToolMyFavoriteFragment;
import com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment;
import com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment;
import com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment;
import com.garrilix.mycd.ui.fragment.ToolVideoListFragment;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.WeChatSignInActivity;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.pelletia.app.App;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.weldeza.home.health.activity.AgreementActivity;
import com.weldeza.home.health.fragment.ToolGuideFragment;

import host.AppHost;
import host.CloseActivities;
import host.Screens;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.BackendServer;
import unnamed.SpHelper;
import unnamed.UserManager;

/**
 * The tools part from the app's start in tools mode (the stand-in's config with toolSwitch 1): the tools home's
 * ringtones, videos and mine pages and what they open, the charging animation and voice, log-out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h740dp-xhdpi") // the start host's screen: the mine page's rows all show
public class ToolsTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private final Application app = RuntimeEnvironment.getApplication();
    private Activity home;

    @Before
    public void setUp() throws Exception {
        // the stand-in's data as a tester sets it for tools mode: app.json's toolSwitch 1
        File data = Files.createTempDirectory("tools").toFile(), stock = new File("stubs/server/data");
        for (File f : stock.listFiles((d, n) -> n.endsWith(".json"))) Files.copy(f.toPath(), new File(data, f.getName()).toPath());
        Files.writeString(new File(data, "app.json").toPath(), Files.readString(new File(stock, "app.json").toPath()).replace("\"toolSwitch\": 0", "\"toolSwitch\": 1"));
        new File(data, "media").mkdir();
        for (File f : new File(stock, "media").listFiles()) Files.copy(f.toPath(), new File(data, "media/" + f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        System.setProperty("server.data", data.getPath());
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // each voice plays a second

        // the app's start: the terms agreed (the app starts its services), the splash fetches the config, sign-in left by back
        Activity terms = Robolectric.buildActivity(AgreementActivity.class).setup().get();
        terms.findViewById(com.weldeza.home.R.id.tv_agree).performClick();
        Activity a = next();
        while (!(a instanceof HomeActivity)) {
            if (a instanceof WeChatSignInActivity) a.onBackPressed();
            a = next();
        }
        home = a;
    }

    @After
    public void tearDown() {
        AppHost.stopServices(); // the app's process ends: its services (subscribed to the process-wide EventBus) with it
        BackendServer.stop();
        System.clearProperty("server.data");
    }

    /** Runs the services that the app started and opens the activity that it started, as the start host does. */
    private Activity next() throws Exception {
        return nextController().get();
    }

    private ActivityController<? extends Activity> nextController() throws Exception {
        Intent[] started = new Intent[1];
        Screens.await(() -> {
            AppHost.startServices();
            if (started[0] == null) started[0] = shadowOf(app).getNextStartedActivity();
            return started[0] != null;
        });
        return Robolectric.buildActivity(Class.forName(started[0].getComponent().getClassName()).asSubclass(Activity.class), started[0]).setup();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T r = find(((ViewGroup) v).getChildAt(i), type);
            if (r != null) return r;
        }
        return null;
    }

    /** Taps the view that shows the text (or its clickable parent), once it shows. */
    private static void tap(View root, String text) throws InterruptedException {
        Screens.await(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        click(v);
    }

    /** A user's tap: only on a view that shows and is enabled. */
    private static void click(View v) throws InterruptedException {
        Screens.await(() -> v.isShown() && v.isEnabled());
        v.performClick();
    }

    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private View tab(String title) throws InterruptedException {
        tap(home.findViewById(com.garrilix.walk.R.id.ll_tabs), title);
        return home.getWindow().getDecorView();
    }

    private ToolSoundTypeFragment ringtonesTab() {
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments()) if (f instanceof ToolSoundTypeFragment) return (ToolSoundTypeFragment) f;
        return null;
    }

    private static Fragment page(Activity a) {
        return ((FragmentActivity) a).getSupportFragmentManager().getFragments().get(0);
    }

    /** The page that a row of the mine tab opens. */
    private Activity mine(String row) throws Exception {
        tap(tab("我的"), row);
        return next();
    }

    private static String webPage(Dialog dialog) {
        return shadowOf(find(dialog.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    @Test
    public void toolsHomeOpensEachToolsPage() throws Exception {
        Fragment guide = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(guide instanceof ToolGuideFragment); // over the tools home until its button is tapped
        click(find(guide.requireView(), ShapeTextView.class));
        Screens.await(() -> home.findViewById(com.weldeza.home.R.id.ivToolGuide) == null);

        tap(tab("视频"), "海浪");
        Activity feed = next();
        assertTrue(page(feed) instanceof ToolVideoListFragment);
        Screens.await(() -> !page(feed).getChildFragmentManager().getFragments().isEmpty());
        assertTrue(page(feed).getChildFragmentManager().getFragments().get(0) instanceof ToolVideoDetailFragment);
        ((ToolVideoListFragment) page(feed)).getMDatabind().refreshLayout.autoLoadMore(); // pulled up at its end
        Screens.await(() -> videoPages("px=1") == 1); // the feed goes on with the page after the grid's
        assertEquals(1, videoPages("px=0"));

        assertTrue(page(mine("我的收藏")) instanceof ToolMyFavoriteFragment);
        assertTrue(page(mine("充电提示音")) instanceof ToolBatteryVoiceSettingFragment);
        Activity chooser = mine("充电动画");
        assertTrue(page(chooser) instanceof ToolChargeVideoFragment);
        TitleBar title = ((ToolChargeVideoFragment) page(chooser)).getMDatabind().titleBar.titleBar;
        assertTrue(find(title, "充电动画") != null);
        click(title.getChildAt(0)); // the back arrow
        assertTrue(chooser.isFinishing());
        assertTrue(page(mine("关于我们")) instanceof ToolAboutUsFragment);
        assertTrue(page(mine("注销账号")) instanceof LogOutFragment);

        tab("工具");
        click(ringtonesTab().getMDatabind().shapeLayout);
        assertTrue(page(next()) instanceof ToolSearchSoundFragment);
    }

    private static long videoPages(String page) {
        return BackendServer.requests().stream().filter(r -> r.startsWith("KeXunShiPing/qcolresvr") && r.contains(page)).count();
    }

    @Test
    public void videoFeedSwipesOntoItsNextPageAndKeepsTheChosenVideoWhenRecreated() throws Exception {
        tap(tab("视频"), "海浪");
        ActivityController<? extends Activity> feed = nextController();
        ToolVideoListFragment list = (ToolVideoListFragment) page(feed.get());
        Screens.await(() -> find(feed.get().getWindow().getDecorView(), "海浪") != null);
        list.getMDatabind().refreshLayout.autoLoadMore();
        Screens.await(() -> videoPages("px=1") == 1);
        list.getMDatabind().viewPager.setCurrentItem(1); // a swipe up onto the page just added
        Screens.await(() -> find(feed.get().getWindow().getDecorView(), "雨林") != null);

        long lists = videoPages("KeXunShiPing/qcolresvr");
        feed.recreate(); // e.g. the screen turned
        Screens.await(() -> find(feed.get().getWindow().getDecorView(), "海浪") != null);
        assertEquals(lists, videoPages("KeXunShiPing/qcolresvr")); // the chosen list, not the default type's
    }

    @Test
    public void eachRingtoneCategoryListsItsOwnRingtones() throws Exception {
        View root = tab("工具");
        Screens.await(() -> find(root, "晨光") != null);
        tap(root, "最新");
        Screens.await(() -> find(root, "星河") != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("KeXunCaiLing/qcolres") && r.contains("id=c2")));
    }

    @Test
    public void failedRingtoneListLeavesTheCategoryEmpty() throws Exception {
        View root = tab("工具");
        Screens.await(() -> find(root, "晨光") != null);
        BackendServer.failNext("KeXunCaiLing/qcolres");
        tap(root, "最新");
        Screens.await(() -> BackendServer.requests().stream().anyMatch(r -> r.contains("id=c2")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(find(root, "星河"));
    }

    @Test
    public void loadMoreAddsTheNextPageOfRingtones() throws Exception {
        View root = tab("工具");
        Screens.await(() -> find(root, "晨光") != null);
        View list = find(root, "晨光");
        while (!(list instanceof SmartRefreshLayout)) list = (View) list.getParent();
        ((SmartRefreshLayout) list).autoLoadMore();
        Screens.await(() -> find(root, "朝露") != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("KeXunCaiLing/qcolres") && r.contains("id=c1") && r.contains("px=1")));
        assertTrue(find(root, "晨光") != null); // the first page stays
    }

    @Test
    public void ringtonePlaysAndStops() throws Exception {
        View root = tab("工具");
        tap(root, "晨光");
        assertTrue(SoundPlayerManager.INSTANCE.getMusicPlayer().getShouldPlay());
        Screens.await(() -> BackendServer.requests().contains("media/ring.wav"));
        click(row(find(root, "晨光")));
        assertFalse(SoundPlayerManager.INSTANCE.getMusicPlayer().getShouldPlay());
    }

    @Test
    public void setPhoneRingtoneOpensTheRingtonesPage() throws Exception {
        View root = tab("工具");
        Screens.await(() -> find(root, "海风") != null);
        click(row(find(root, "海风")).findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llSetPhoneRing));
        Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.dialogContentLay) != null);
        assertEquals(System.getProperty("app.base.url") + "h5/ring?id=s2", webPage(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void setVideoRingtoneOpensTheVideosPage() throws Exception {
        View root = tab("视频");
        Screens.await(() -> find(root, "海浪") != null);
        click(row(find(root, "海浪")).findViewById(R.id.tvSetRing));
        Screens.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialogContentLay) != null);
        assertEquals(System.getProperty("app.base.url") + "h5/videoring?id=v1", webPage(ShadowDialog.getLatestDialog()));
    }

    @Test
    public void favouriteIsSavedAndListedAfterRecreatingTheScreen() throws Exception {
        View root = tab("工具");
        Screens.await(() -> find(root, "晨光") != null);
        click(row(find(root, "晨光")).findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llSetFavorite));
        Screens.await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("JiXingLaiDianStore/storeYinYue ")));

        tap(tab("我的"), "我的收藏");
        ActivityController<? extends Activity> favourites = nextController();
        Screens.await(() -> find(favourites.get().getWindow().getDecorView(), "晨光") != null);
        favourites.recreate();
        Screens.await(() -> find(favourites.get().getWindow().getDecorView(), "晨光") != null);
    }

    @Test
    public void ringtoneSetAsConnectVoiceIsListedInTheVoiceSettings() throws Exception {
        setVoice(tab("工具"), "海风", R.id.connectTv);
        Activity voices = mine("充电提示音");
        Screens.await(() -> find(voices.getWindow().getDecorView(), "海风") != null);
    }

    /** Sets the ringtone of the tools tab as the voice of the sheet's option (connect, disconnect or full). */
    private void setVoice(View root, String title, int option) throws InterruptedException {
        Screens.await(() -> find(root, title) != null);
        click(row(find(root, title)).findViewById(R.id.ivMore));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.llSetSound));
        Screens.await(() -> ShadowDialog.getLatestDialog().findViewById(option) != null);
        click(ShadowDialog.getLatestDialog().findViewById(option));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
    }

    private void battery(int status) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    @Test
    public void chargerPluggedOpensTheChosenVideoAndPlaysTheChosenVoices() throws Exception {
        View tools = tab("工具");
        setVoice(tools, "晨光", R.id.connectTv);
        setVoice(tools, "海风", R.id.disconnectTv);
        tap(tools, "最新");
        setVoice(tools, "星河", R.id.fullTv);
        tap(tab("视频"), "海浪");
        Fragment feed = page(next());
        Screens.await(() -> !feed.getChildFragmentManager().getFragments().isEmpty());
        click(((ToolVideoDetailFragment) feed.getChildFragmentManager().getFragments().get(0)).getMDatabind().downloadLayout);
        View result = ShadowDialog.getLatestDialog().findViewById(R.id.resultLay);
        Screens.await(() -> result.getVisibility() == View.VISIBLE); // downloaded: kept for the charging animation

        Activity chooser = mine("充电动画");
        Screens.await(() -> find(chooser.getWindow().getDecorView(), "海浪") != null);
        click(row(find(chooser.getWindow().getDecorView(), "海浪")).findViewById(R.id.tvSetRing)); // the cell's 设置铃声
        Dialog ring = ShadowDialog.getLatestDialog();
        Screens.await(() -> ring.findViewById(R.id.dialogContentLay) != null);
        assertEquals(System.getProperty("app.base.url") + "h5/videoring?id=v1", webPage(ring));
        ring.onBackPressed();
        tap(chooser.getWindow().getDecorView(), "海浪");

        List<DataSource> played = new ArrayList<>(); // the voices that the music service plays, in turn
        ShadowMediaPlayer.setMediaInfoProvider(source -> { played.add(source); return new ShadowMediaPlayer.MediaInfo(1000, 0); });
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        Activity screen = next();
        assertTrue(screen instanceof ChargeAnimActivity);
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 100);
        battery(BatteryManager.BATTERY_STATUS_CHARGING); // full
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING); // unplugged: the animation closes
        Screens.await(screen::isFinishing);
        String media = System.getProperty("app.base.url") + "media/";
        assertEquals(List.of(DataSource.toDataSource(media + "ring.wav"), DataSource.toDataSource(media + "ring3.wav"), DataSource.toDataSource(media + "ring2.wav")), played);
        assertEquals(1, SpHelper.INSTANCE.getInt("TODAY_CHARGING_NUM", 0));
        AppHost.stopService(ChargeService.class); // the charge service alone: the music service, bound by it only, ends with it
        assertNull(MusicServiceHolder.INSTANCE.getBinder());
    }

    private ToolSearchSoundFragment openSearch() throws Exception {
        tab("工具");
        click(ringtonesTab().getMDatabind().shapeLayout);
        return (ToolSearchSoundFragment) page(next());
    }

    /** Taps the field, types the word and taps the search button. */
    private static void search(ToolSearchSoundFragment search, String word) throws InterruptedException {
        click(search.getMDatabind().searchInput);
        search.getMDatabind().searchInput.setText(word);
        click(search.getMDatabind().imageView);
    }

    @Test
    public void searchPageBackArrowClosesIt() throws Exception {
        ToolSearchSoundFragment search = openSearch();
        click(search.getMDatabind().titleBar.getChildAt(0)); // the title bar's back arrow
        assertTrue(search.requireActivity().isFinishing());
    }

    @Test
    public void searchWithNoResultsSaysSo() throws Exception {
        ToolSearchSoundFragment search = openSearch();
        View noResults = search.getMDatabind().constraintLayout;
        search(search, "无此铃声");
        Screens.await(() -> noResults.getVisibility() == View.VISIBLE);
        search.getMDatabind().searchInput.setText("海浪"); // edited, then the keyboard's search key
        search.getMDatabind().searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.await(() -> find(search.getMDatabind().viewPager, "海浪") != null); // a video, no ringtone
        assertEquals(View.GONE, noResults.getVisibility());
    }

    @Test
    public void searchesAreKeptAsHistoryUntilCleared() throws Exception {
        ToolSearchSoundFragment search = openSearch();
        search(search, "海风");
        Screens.await(() -> find(search.getMDatabind().labelsView, "海风") != null);

        click(search.getMDatabind().searchInput); // the history shows again
        View bin = ((ViewGroup) find(search.requireView(), "搜索历史").getParent()).getChildAt(1); // beside 搜索历史
        click(bin);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        assertNull(find(search.getMDatabind().labelsView, "海风"));
    }

    @Test
    public void aboutUsShowsTheVersion() throws Exception {
        Activity about = mine("关于我们");
        Screens.await(() -> find(about.getWindow().getDecorView(), "v1.0") != null);
    }

    private Activity askToLogOut() throws Exception {
        UserManager.getInstance().setUid("u1");
        LogOutFragment page = (LogOutFragment) page(mine("注销账号"));
        WebView notice = page.getMDatabind().webView;
        shadowOf(notice).getWebViewClient().onPageFinished(notice, notice.getUrl()); // the notice page loaded, as a WebView tells
        tap(page.requireView(), "我已阅读并同意注销须知");
        click(page.getMDatabind().logOutButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        return page.requireActivity();
    }

    @Test
    public void logOutClearsTheUser() throws Exception {
        askToLogOut();
        Dialog tips = ShadowDialog.getLatestDialog();
        Screens.await(() -> ShadowDialog.getLatestDialog() != tips);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Users/clearUser")));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("", UserManager.getInstance().getUserId());
    }

    @Test
    public void failedLogOutKeepsTheUser() throws Exception {
        BackendServer.failNext("Users/clearUser");
        askToLogOut();
        Screens.await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("Users/clearUser")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("u1", UserManager.getInstance().getUserId());
    }
}
