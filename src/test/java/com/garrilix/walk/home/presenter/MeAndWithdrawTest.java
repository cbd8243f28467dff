package com.garrilix.walk.home.presenter;

import static host.Screens.await;
import static host.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.pelletia.app.App;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.utils.RouteNavigator;
import com.garrilix.walk.R;
import com.garrilix.walk.auth.activity.MessageAuthActivity;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.NewWithDrawDataActivity;
import com.garrilix.walk.home.activity.UserSettingActivity;
import com.garrilix.walk.home.fragment.HomeMeFragment;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.plays.activity.DayAtmActivity;
import com.netease.nis.quicklogin.QuickLogin;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import unnamed.AdManager;
import unnamed.AppConfigLoader;

/** The Me tab, the drama tab, the withdraw flow, the withdraw records and the walk tab's app download against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h2000dp")
public class MeAndWithdrawTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();


    @Before
    public void startServer() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    static Activity openTab(int index) {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((LinearLayout) home.findViewById(com.weldeza.home.R.id.ll_tabs)).getChildAt(index).performClick();
        return home;
    }

    @Test
    public void meTabShowsTheUserCardAndHandsSettingsItemsOn() throws Exception {
        Activity home = openTab(4);
        View root = home.getWindow().getDecorView();
        await(() -> shows(root, "walker"));
        await(() -> shows(root, "0.30元") && shows(root, "去签到") && shows(root, "walk team"));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Users/me")));
        assertTrue(root.findViewById(R.id.homeMeSetIv).isShown()); // with the served shop_switch 0
        root.findViewById(R.id.homeMeSetIv).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), settings.getComponent().getClassName());
        List<?> items = (List<?>) settings.getSerializableExtra("HomeMeFeaturesList");
        assertEquals("消息通知", ((HomeMeFeatures.DataBean.ListBean) items.get(0)).getText());
    }

    @Test
    public void meTabShowsTheEmptyViewWhenTheServerFails() throws Exception {
        BackendServer.failNext("Users/me");
        HomeActivity home = (HomeActivity) openTab(4);
        await(() -> home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeMeFragment && f.getView() != null
                && f.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE)); // the walk tab has an empty view too
    }

    @Test
    public void dramaTabShowsTheFeed() throws Exception {
        Activity home = openTab(2);
        await(() -> shows(home.getWindow().getDecorView(), "短剧: 归来"));
    }

    static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    @Test
    public void redPacketWithdrawPassesTheCaptchaAndPhoneCheckAndShowsTheSuccessDialog() throws Exception {
        Activity page = Robolectric.buildActivity(CashRedEnvelopeActivity.class).setup().get();
        page.findViewById(R.id.cash_red_tx_btn).performClick();
        await(() -> dialogShows("提现已到账") && dialogShows("+0.5"));
        List<String> asked = BackendServer.requests().stream().map(r -> r.split(" ")[0]).collect(Collectors.toList());
        assertEquals(List.of("Yidun/errRecord", "Users/bindPhone", "Withdraw/apply"), asked.subList(asked.indexOf("Withdraw/moneyList") + 1, asked.size()));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Withdraw/apply") && r.contains("money=0.5, channel=1")));
    }

    @Test
    public void redPacketWithdrawWithoutOneTapLoginChecksTheSmsCodeSentToThePhone() throws Exception {
        QuickLogin.failure = "no operator"; // no one-tap number: the SMS check
        try {
            Activity page = Robolectric.buildActivity(CashRedEnvelopeActivity.class).setup().get();
            page.findViewById(R.id.cash_red_tx_btn).performClick();
            await(() -> shadowOf(page).peekNextStartedActivity() != null);
            Intent open = shadowOf(page).getNextStartedActivity();
            assertEquals(MessageAuthActivity.class.getName(), open.getComponent().getClassName());
            Activity auth = Robolectric.buildActivity(MessageAuthActivity.class, open).setup().get();
            ((EditText) auth.findViewById(R.id.auth_phone_et)).setText("13800138000");
            auth.findViewById(R.id.auth_send_code_btn).performClick();
            await(() -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
            ((EditText) auth.findViewById(R.id.auth_code_et)).setText(BackendServer.smsCode("13800138000")); // as the SMS reads
            auth.findViewById(R.id.auth_submit_btn).performClick();
            await(() -> auth.isFinishing() && dialogShows("提现已到账"));
        } finally {
            QuickLogin.failure = null;
        }
    }

    @Test
    public void withdrawPopupShowsTheFurtherNetworksFeedCardWithEachPartReadable() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        JlApp.setAgreementAccepted();
        GMMediationAdSdk.network = "pdd"; // the further network fills the popup's banner unit
        try {
            app.initApp();
            new AppConfigLoader(null).fetchAppConfig();
            await(() -> AdManager.getInstance().getApplication() == app && GMMediationAdSdk.configLoadSuccess() && AppConfigLoader.cachedConfig != null);
            Activity page = Robolectric.buildActivity(CashRedEnvelopeActivity.class).setup().get();
            page.findViewById(R.id.cash_red_tx_btn).performClick();
            await(() -> dialogShows("横幅广告"));
            ViewGroup ad = ShadowDialog.getLatestDialog().findViewById(R.id.adContainerFly);
            ViewGroup card = (ViewGroup) ((ViewGroup) ad.getChildAt(0)).getChildAt(0);
            float dp = app.getResources().getDisplayMetrics().density;
            View title = card.getChildAt(0), image = card.getChildAt(1), desc = card.getChildAt(2); // 横幅, its image, 横幅广告
            assertTrue(ad.getWidth() > 200 * dp && card.getWidth() == ad.getWidth()); // across the popup
            assertTrue(title.getWidth() == card.getWidth() && image.getWidth() == card.getWidth() && desc.getWidth() == card.getWidth());
            assertEquals(120 * dp, image.getHeight(), 1);
            assertTrue(title.getBottom() <= image.getTop() && image.getBottom() <= desc.getTop() && desc.getHeight() > 0);
        } finally {
            GMMediationAdSdk.network = "pangle";
        }
    }

    @Test
    public void redPacketWithdrawShowsTheServerError() throws Exception {
        BackendServer.failNext("Withdraw/apply");
        Activity page = Robolectric.buildActivity(CashRedEnvelopeActivity.class).setup().get();
        page.findViewById(R.id.cash_red_tx_btn).performClick();
        await(() -> "stand-in failure on Withdraw/apply".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void atmWithdrawIsSubmittedAndListedInTheRecords() throws Exception {
        Activity atm = Robolectric.buildActivity(DayAtmActivity.class).setup().get();
        await(() -> atm.findViewById(R.id.atm_withdraw_btn) != null && atm.findViewById(R.id.atm_withdraw_btn).isEnabled());
        atm.findViewById(R.id.atm_withdraw_btn).performClick();
        await(() -> shows(atm.getWindow().getDecorView(), "提现申请已提交"));
        Activity records = Robolectric.buildActivity(NewWithDrawDataActivity.class).setup().get();
        await(() -> shows(records.getWindow().getDecorView(), "0.30元")); // the day's amount from the server
    }

    @Test
    public void walkTabAppDownloadAsksThenEnqueuesOnTheDevicesNetwork() throws Exception {
        Activity home = openTab(0);
        await(() -> home.findViewById(R.id.tv_btn) != null && home.findViewById(R.id.tv_btn).isShown());
        ConnectivityManager network = home.getSystemService(ConnectivityManager.class);
        NetworkInfo active = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null); // no network: the app says so
        home.findViewById(R.id.tv_btn).performClick();
        await(() -> "当前网络不可用".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(network).setActiveNetworkInfo(active);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(801)); // the button's click throttle
        home.findViewById(R.id.tv_btn).performClick();
        await(() -> dialogShows("确定下载该app?"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_ok).performClick();
        ShadowDownloadManager downloads = shadowOf(home.getSystemService(DownloadManager.class));
        await(() -> downloads.getRequestCount() == 1);
        assertTrue(shadowOf(downloads.getRequest(0)).getUri().toString().endsWith("media/steps.apk"));
    }

    @Test
    public void recordsToastAFailure() throws Exception {
        RouteNavigator.navigate("/b_walk_feed/NewWithDrawDataActivity", null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BackendServer.failNext("Withdraw/records");
        Robolectric.buildActivity(NewWithDrawDataActivity.class, intent).setup();
        await(() -> "数据加载失败，请重试...".equals(ShadowToast.getTextOfLatestToast()));
    }
}
