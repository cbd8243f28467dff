package com.garrilix.walk.home.fragment;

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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.ad.msdk.MsdkManager;
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBinding;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;
import com.pelletia.app.App;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.walk.HomeListCornersEvent;
import com.garrilix.common.bean.walk.MainGuideEvent;
import com.garrilix.common.receiver.BatteryChangingReceiver;
import com.garrilix.common.utils.SingletonHolder;
import com.garrilix.mycd.charge.ChargeService;
import com.garrilix.walk.R;
import com.garrilix.walk.dialog.MoneyWithdrawDialogFragment;
import com.garrilix.walk.dialog.NewBYHongBaoDialogFragment;
import com.garrilix.walk.dialog.NewLmkGoldResultDialogFragment;
import com.garrilix.walk.dialog.NewLmkHongbaoDialogFragment;
import com.garrilix.walk.dialog.NewYunDongRedDialogFragment;
import com.garrilix.walk.dialog.WithdrawSelectDialogFragment;
import com.garrilix.walk.guide.GuideHomeHelper;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.hjq.shape.layout.ShapeRelativeLayout;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.iwgang.countdownview.CountdownView;
import host.AppHost;
import host.Screens;
import kotlin.jvm.functions.Function1;
import server.BackendServer;
import unnamed.AppConfigLoader;
import unnamed.SpHelper;
import unnamed.UserManager;

/** The walk tab of HomeActivity: home data from the backend stand-in, the step-gold claim, the guide, the withdraw dialogs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HomeStepTabTest {
    private ActivityController<HomeActivity> controller;

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        // the guide helper is a per-process singleton and the guides are shown once: start each test afresh
        Constructor<GuideHomeHelper> c = GuideHomeHelper.class.getDeclaredConstructor(Activity.class);
        c.setAccessible(true);
        for (String[] f : new String[][]{{"value", null}, {"initializer", ""}}) {
            Field field = SingletonHolder.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            field.set(GuideHomeHelper.Companion, f[1] == null ? null : (Function1<Activity, GuideHomeHelper>) a -> {
                try { return c.newInstance(a); } catch (Exception e) { throw new RuntimeException(e); }
            });
        }
        GuideMainUtils.INSTANCE.setGuideShowing(false);
        UserManager.getInstance().setUid(""); // signed out unless a test signs in
        AppConfigLoader.cachedConfig = new AppConfigBean(); // no new-user popup unless a test loads the config
        SpHelper.INSTANCE.putBoolean("KEY_NEW_USER_RED", false);
        SpHelper.INSTANCE.putBoolean("KEY_WALK_MAIN_GUIDE_IDIOM_7", false);
        SpHelper.INSTANCE.putBoolean("KEY_WALK_MAIN_SHOW_GUIDE", false);
        SpHelper.INSTANCE.putBoolean("KEY_WALK_HOME_SHOW_GUIDE", false); // the limited sign-up not yet handled
        SpHelper.INSTANCE.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis()); // an interstitial just shown: its cooldown holds
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        BackendServer.stop();
        System.clearProperty("server.data");
    }

    private static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try { Thread.sleep(10); } catch (InterruptedException ignored) { }
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean requested(String path) {
        return BackendServer.requests().stream().anyMatch(r -> r.startsWith(path));
    }

    private HomeActivity openHome() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        waitFor(() -> home.findViewById(R.id.userGoldTv) != null);
        return home;
    }

    /** A view of the latest popup. */
    private static View latest(int id) {
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The limited sign-up popup's views when it is the latest popup. */
    private static DialogLimitedTimeActivityBinding limitedSignUp() {
        if (ShadowDialog.getLatestDialog() == null) return null;
        View popup = ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        return popup instanceof LimitedActivityDialog ? DataBindingUtil.getBinding(((LimitedActivityDialog) popup).getPopupImplView()) : null;
    }

    /** The next ad screen the mediation stand-in opened, skipping other started screens. */
    private static Intent adScreen() {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.hasExtra("label")) return i;
        return null;
    }

    /** The next started activity of this class, skipping others. */
    private static Intent started(Class<?> type) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    /** The app's click throttles read the wall clock: tap a second after what the looper ran. */
    private static void click(View v) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1001);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FragmentManager tabDialogs(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments())
            if (f instanceof NewHomeStepFragment) return f.getChildFragmentManager();
        throw new AssertionError("no walk tab");
    }

    private static View dialog(HomeActivity home, Class<?> type) {
        for (Fragment f : tabDialogs(home).getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    @Test
    public void walkTabShowsTheHomeData() {
        HomeActivity home = openHome();
        waitFor(() -> requested("Index/homeData"));
        assertEquals("1000", ((TextView) home.findViewById(R.id.userGoldTv)).getText().toString());
        // the header shows whether or not the home data has jump_app_data (only the app-flow block hides without it)
        assertTrue(home.findViewById(R.id.userGoldTv).isShown() && home.findViewById(R.id.userMoneyTv).isShown());
    }

    @Test
    public void chargerPlugCountsOnceWithTheHeaderAndTheChargeServiceListening() {
        ChargeService.startService(RuntimeEnvironment.getApplication()); // as the app's start does
        AppHost.startServices();
        openHome(); // the walk header listens to the charger too while attached
        assertEquals(2, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().filter(r -> r.broadcastReceiver instanceof BatteryChangingReceiver).count());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, SpHelper.INSTANCE.getInt("TODAY_CHARGING_NUM", 0));
        AppHost.stopServices();
    }

    @Test
    public void stepGoldClaimShowsTheGold() {
        HomeActivity home = openHome();
        home.findViewById(R.id.stepClickGetGoldBtn).performClick();
        waitFor(() -> tabDialogs(home).findFragmentByTag("ShowSignGold") != null);
        assertTrue(requested("Sport/reward"));
    }

    /** Closes the first popups: the 7-day sign-in, the random withdraw offer and the limited sign-up, whose close starts the guide. */
    private static void closeTheFirstPopups(HomeActivity home) throws Exception {
        waitFor(() -> latest(R.id.signInBtn) != null); // the 7-day sign-in comes first
        latest(R.id.closeIv).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.random_tx_close) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.random_tx_close).performClick();
        waitFor(() -> limitedSignUp() != null);
        Thread.sleep(2000); // the served page follows the first paint by 1.5 s: the guide looks for its rows on it
        click(limitedSignUp().closeButton);
    }

    @Test
    public void taskGuideIsShownOnceAfterTheRandomWithdrawOfferAndTheLimitedSignUp() throws Exception {
        HomeActivity home = openHome();
        closeTheFirstPopups(home);
        waitFor(() -> home.findViewById(R.id.tv_guide_content) != null);
        GuideMainUtils.INSTANCE.getCurrentGuide().Ժ(true);
        assertTrue(SpHelper.INSTANCE.getBoolean("KEY_WALK_MAIN_GUIDE_IDIOM_7", false));

        EventBus.getDefault().post(new MainGuideEvent(0, "again"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(home.findViewById(R.id.tv_guide_content));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // the task row is laid out (and listens) below the header
    public void redPacketGuideTapOpensTheRedPacketWhileAnIdiomTaskRowIsShown() throws Exception {
        Screens.serveEdited("walk.json", "\"url\": \"Gold/addGold\"", "\"url\": \"app://chengyu\"");
        UserManager.getInstance().setUid("u1"); // the header's red-packet task is a signed-in user's
        HomeActivity home = openHome();
        closeTheFirstPopups(home);
        waitFor(() -> home.findViewById(R.id.guide_content_3) != null);
        home.findViewById(R.id.guide_content_3).performClick();
        waitFor(() -> dialog(home, NewLmkHongbaoDialogFragment.class) != null);
    }

    @Test
    public void moneyWithdrawGoesThroughTheChannelChoice() {
        HomeActivity home = openHome();
        home.findViewById(R.id.withdrawMoneyTv).performClick();
        waitFor(() -> dialog(home, MoneyWithdrawDialogFragment.class) != null);
        dialog(home, MoneyWithdrawDialogFragment.class).findViewById(R.id.withdraw_button).performClick();
        waitFor(() -> dialog(home, WithdrawSelectDialogFragment.class) != null);
        dialog(home, WithdrawSelectDialogFragment.class).findViewById(R.id.select_lay1).performClick(); // WeChat
        dialog(home, WithdrawSelectDialogFragment.class).findViewById(R.id.select_over_button).performClick();
        waitFor(() -> latest(R.id.moneyTv) != null);
        assertEquals("+0.5", ((TextView) latest(R.id.moneyTv)).getText().toString());
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Withdraw/apply") && r.contains("money=0.5, channel=1")));
    }

    @Test
    public void tuiABannerReportsItsExposureAndOpensTheLandingPageWithTheClickReport() {
        HomeActivity home = openHome();
        waitFor(() -> requested("TuiA/exposure"));
        home.findViewById(R.id.tui_a_iv).performClick();
        assertTrue(shadowOf(home).getNextStartedActivity().getStringExtra("Url").startsWith(System.getProperty("app.base.url") + "tuia/landing?slot=1&device_id="));
        waitFor(() -> requested("TuiA/click"));
    }

    @Test
    public void failedStepClaimShowsTheErrorAndNoGold() {
        HomeActivity home = openHome();
        BackendServer.failNext("Sport/reward");
        home.findViewById(R.id.stepClickGetGoldBtn).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(tabDialogs(home).findFragmentByTag("ShowSignGold"));
    }

    @Test
    public void redPacketBubbleGivesTheHongbaoAfterTheVideo() throws Exception {
        UserManager.getInstance().setUid("u1"); // the header tasks are a signed-in user's
        HomeActivity home = openHome();
        MsdkManager.INSTANCE.init(home.getApplication(), true); // as App starts the ads
        // the first paint may come from the cache: wait for the header tasks of the served page
        waitFor(() -> "领红包".contentEquals(((TextView) home.findViewById(R.id.task_name_left_top)).getText()));
        click(home.findViewById(R.id.task_lay_left_top));
        waitFor(() -> dialog(home, NewLmkHongbaoDialogFragment.class) != null);
        click(dialog(home, NewLmkHongbaoDialogFragment.class).findViewById(R.id.btnLay));
        watchRewardVideo(home);
        waitFor(() -> dialog(home, NewLmkGoldResultDialogFragment.class) != null);
        assertTrue(requested("Gold/info"));
        assertEquals("恭喜获得30红包币", ((TextView) dialog(home, NewLmkGoldResultDialogFragment.class).findViewById(R.id.goldTv)).getText().toString());
    }

    @Test
    public void sevenDaySignInWithdrawsTheDaysMoney() throws Exception {
        HomeActivity home = openHome();
        waitFor(() -> latest(R.id.signInBtn) != null);
        click(latest(R.id.signInBtn));
        waitFor(() -> latest(R.id.moneyTv) != null);
        assertEquals("+0.3", ((TextView) latest(R.id.moneyTv)).getText().toString());
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Withdraw/apply") && r.contains("money=0.3, uid=")));
    }

    /** Plays the reward video the latest tap asked for: builds the ad screen the stand-in started and closes it. */
    private static void watchRewardVideo(HomeActivity home) throws Exception {
        Intent[] ad = new Intent[1];
        waitFor(() -> ad[0] != null && ad[0].hasExtra("label") || (ad[0] = shadowOf(home.getApplication()).getNextStartedActivity()) != null && ad[0].hasExtra("label"));
        ActivityController<? extends Activity> adScreen = Robolectric.buildActivity(
                Class.forName(ad[0].getComponent().getClassName()).asSubclass(Activity.class), ad[0]).setup();
        adScreen.get().finish();
        adScreen.pause().stop().destroy();
    }

    @Test
    public void goldBubbleGivesTheSportRewardAfterTheVideo() throws Exception {
        UserManager.getInstance().setUid("u1");
        HomeActivity home = openHome();
        MsdkManager.INSTANCE.init(home.getApplication(), true);
        waitFor(() -> "领金币".contentEquals(((TextView) home.findViewById(R.id.task_name_left_bottom)).getText()));
        click(home.findViewById(R.id.task_lay_left_bottom));
        waitFor(() -> dialog(home, NewYunDongRedDialogFragment.class) != null);
        click(dialog(home, NewYunDongRedDialogFragment.class).findViewById(R.id.btnIv));
        watchRewardVideo(home);
        waitFor(() -> tabDialogs(home).findFragmentByTag("ShowSignGold") != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Sport/submitReward") && r.contains("type=8")));
    }

    @Test
    public void cashRedRulesAreAcknowledgedThreeSecondsAfterThePageLoads() {
        String rules = System.getProperty("app.base.url") + "rules/cash";
        AppConfigLoader.cachedConfig.setCtivity_rules_link(rules); // as the app config serves it
        Activity page = Robolectric.buildActivity(CashRedEnvelopeActivity.class).setup().get();
        page.findViewById(R.id.cash_red_rule_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = (WebView) ((ViewGroup) latest(R.id.ruleWebView)).getChildAt(0);
        assertEquals(rules, shadowOf(web).getLastLoadedUrl());
        TextView ok = (TextView) latest(R.id.okBtn);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(ok.hasOnClickListeners()); // counts down only once the page has loaded
        shadowOf(web).getWebViewClient().onPageFinished(web, rules);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ok.hasOnClickListeners());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("我已经知晓", ok.getText().toString());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newUserRedPacketIsPaidAfterTheVideo() throws Exception {
        new AppConfigLoader(null).fetchAppConfig(); // the served config marks a new user
        waitFor(() -> AppConfigLoader.cachedConfig.getUserData() != null);
        AppConfigLoader.cachedConfig.setRewardGoldAdSwitch(1); // this case: the switch that pays without the video
        HomeActivity home = openHome();
        waitFor(() -> latest(R.id.watch_video) != null);
        assertEquals("0.30", ((TextView) latest(R.id.coin_tv)).getText().toString());
        click(latest(R.id.watch_video));
        waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("RedPacketDialog") != null);
        assertTrue(requested("Gold/newUserRed"));
        assertTrue(SpHelper.INSTANCE.getBoolean("KEY_NEW_USER_RED", false));
    }
    @Test
    public void interstitialShowsOverTheWalkTabAfterAResumeOnceNoHomeGuideIsOnScreen() throws Exception {
        SpHelper.INSTANCE.putBoolean("KEY_WALK_HOME_SHOW_GUIDE", true); // the limited sign-up handled
        SpHelper.INSTANCE.putBoolean("KEY_WALK_MAIN_SHOW_GUIDE", true); // and the guide seen
        HomeActivity home = openHome();
        MsdkManager.INSTANCE.init(home.getApplication(), true);
        waitFor(() -> latest(R.id.signInBtn) != null);
        AppConfigLoader.cachedConfig.setApp_cp_cd_time(60); // as the config serves it
        SpHelper.INSTANCE.putLong("KEY_CP_LAST_SHOW_TIME", System.currentTimeMillis() - 61_000); // the last one a cooldown ago
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNull("none over the 7-day sign-in", adScreen());

        latest(R.id.closeIv).performClick();
        waitFor(() -> latest(R.id.random_tx_close) != null);
        latest(R.id.random_tx_close).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertNotNull(adScreen());
    }

    @Test
    public void limitedSignUpAfterTheRandomWithdrawOfferSignsUpAndOpensTheQuiz() throws Exception {
        HomeActivity home = openHome();
        waitFor(() -> latest(R.id.signInBtn) != null);
        latest(R.id.closeIv).performClick();
        waitFor(() -> latest(R.id.random_tx_close) != null);
        latest(R.id.random_tx_close).performClick();
        waitFor(() -> limitedSignUp() != null);
        click(limitedSignUp().helpButton); // play
        waitFor(() -> requested("chuangguan/baoming"));
        Intent[] quiz = new Intent[1];
        waitFor(() -> quiz[0] != null || (quiz[0] = started(AnswerQYActivity.class)) != null);
        assertFalse(GuideHomeHelper.shouldShowWalkGuide());
    }

    @Test
    public void luckyRedPacketOpensWhenItsCountdownEnds() throws Exception {
        HomeActivity home = openHome();
        CountdownView countdown = home.findViewById(R.id.count_down_view_1);
        waitFor(() -> countdown.getRemainTime() > 0); // the served residuetime, 10 s
        click(home.findViewById(R.id.count_down_lay_1));
        assertEquals("手气红包冷却中，请稍后再来", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("立即领取", ((TextView) home.findViewById(R.id.count_down_tips_1)).getText().toString());
        click(home.findViewById(R.id.count_down_lay_1));
        waitFor(() -> dialog(home, NewYunDongRedDialogFragment.class) != null);
    }

    @Test
    public void headerRulesAndCheckInOpenFromTheirIcons() throws Exception {
        String rules = System.getProperty("app.base.url") + "rules/walk";
        AppConfigLoader.cachedConfig.setCtivity_rules_link(rules);
        HomeActivity home = openHome();
        click(home.findViewById(R.id.helpTv));
        WebView web = (WebView) ((ViewGroup) latest(R.id.ruleWebView)).getChildAt(0);
        assertEquals(rules, shadowOf(web).getLastLoadedUrl());

        click(home.findViewById(R.id.qd_img));
        Fragment[] checkIn = new Fragment[1];
        waitFor(() -> (checkIn[0] = home.getSupportFragmentManager().findFragmentByTag("NewRedPackSignIn")) != null && checkIn[0].getView() != null);
        View highSign = checkIn[0].getView().findViewById(R.id.highSignTv); // its whole red bar is the button
        assertTrue(highSign.getWidth() > 0 && highSign.getWidth() == ((View) highSign.getParent()).getWidth());
        checkIn[0].getView().findViewById(R.id.normalSignTv).performClick();
        waitFor(() -> tabDialogs(home).findFragmentByTag("ShowSignGold") != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Flow/sign") && r.contains("order_type=2")));
    }

    @Test
    public void floatingRedPacketOffersTheHundredYuanActivity() throws Exception {
        HomeActivity home = openHome();
        View floating = home.findViewById(R.id.floatingWidget);
        waitFor(() -> floating.getVisibility() == View.VISIBLE);
        click(floating);
        waitFor(() -> dialog(home, NewBYHongBaoDialogFragment.class) != null);
        View popup = dialog(home, NewBYHongBaoDialogFragment.class);
        assertTrue(Screens.shows(popup, "1280"));
        popup.findViewById(R.id.btnLay).performClick();
        assertNotNull(started(CashRedEnvelopeActivity.class));
    }

    @Test
    @Config(qualifiers = "w360dp-h2000dp") // tall enough to lay out the rows below the header
    public void singleImageRowRendersAndTakesTheHeaderCornerEvent() {
        HomeActivity home = openHome();
        waitFor(() -> home.findViewById(R.id.image_lay) != null && Screens.shows(home.findViewById(R.id.image_lay), "大转盘"));
        // the row listens while attached (its holder must be public for EventBus); the header posts whether it has app-flow
        // data (the served one has), and with none the row below it rounds its top corners
        ShapeRelativeLayout row = home.findViewById(R.id.image_lay);
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(HomeListCornersEvent.class));
        EventBus.getDefault().post(new HomeListCornersEvent(true));
        assertTrue(row.getShapeDrawableBuilder().getTopLeftRadius() > 0);
    }

    @Test
    public void cashRedPacketPageShowsTheActivityData() {
        Activity page = Robolectric.buildActivity(CashRedEnvelopeActivity.class).setup().get();
        waitFor(() -> Screens.shows(page.findViewById(R.id.cash_red_title_tv), "1280"));
    }
}
