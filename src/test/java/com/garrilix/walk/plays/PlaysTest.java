package com.garrilix.walk.plays;

import static host.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pelletia.app.App;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.plays.activity.CircleLotteryActivity;
import com.garrilix.walk.plays.activity.DayAtmActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import host.CloseActivities;
import host.Screens;
import server.BackendServer;

/** The walk "plays" pages: daily ATM, lucky red packet, lucky flop, the lottery wheel and the idiom answer page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PlaysTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    @Before
    public void startServer() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    private static boolean shows(Activity a, String text) {
        return Screens.shows(a.getWindow().getDecorView(), text);
    }

    /** The page a DispatchActivity key opens (through InnerSplashActivity). */
    private static Activity dispatch(String key) {
        Robolectric.buildActivity(DispatchActivity.class, new Intent().putExtra("key", key)).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InnerSplashActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(InnerSplashActivity.class, next).setup().get();
    }

    @Test
    public void dayAtmPageShowsTodaysAmount() throws Exception {
        Activity atm = Robolectric.buildActivity(DayAtmActivity.class).setup().get();
        await(() -> shows(atm, "今日可提现 0.30元"));
    }

    @Test
    public void luckyRedDrawsAndRefreshesThePage() throws Exception {
        Activity page = dispatch("chouhongbao");
        await(() -> shows(page, "今日剩余 3 次"));
        page.findViewById(R.id.lucky_red_go_btn).performClick();
        await(() -> "抽中 0.05 元".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> BackendServer.requests().stream().filter(r -> r.startsWith("LuckyRed/page")).count() == 2);
    }

    @Test
    public void luckyFlopAddsGold() throws Exception {
        int gold = BackendServer.gold();
        Activity page = dispatch("flop");
        await(() -> shows(page, "今日剩余 5 次"));
        page.findViewById(R.id.lucky_flop_card).performClick();
        await(() -> shows(page, "+88金币"));
        assertEquals(gold + 88, BackendServer.gold());
        page.findViewById(R.id.lucky_flop_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void lotteryWheelDrawsAPrizeAndReturnsOk() throws Exception {
        Activity page = Robolectric.buildActivity(CircleLotteryActivity.class).setup().get();
        await(() -> shows(page, "今日剩余 5 次"));
        page.findViewById(R.id.circle_lottery_btn).performClick();
        await(() -> shows(page, "恭喜获得 100金币"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void idiomAnswerIsCheckedAndPaysGold() throws Exception {
        int gold = BackendServer.gold();
        Activity page = Robolectric.buildActivity(InnerSplashActivity.class, new Intent().putExtra(InnerSplashActivity.EXTRA_TYPE, 1)).setup().get();
        await(() -> shows(page, "第1关: 一心一_"));
        ((EditText) page.findViewById(R.id.idiom_answer_et)).setText("意");
        page.findViewById(R.id.idiom_submit_btn).performClick();
        await(() -> shows(page, "回答正确 +50金币"));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("IdiomAnswer/answer") && r.contains("idiom=意") && r.contains("part=1")));
        assertEquals(gold + 50, BackendServer.gold());
        page.findViewById(R.id.idiom_king_red_btn).performClick();
        await(() -> "答题王红包 0.50 元".equals(ShadowToast.getTextOfLatestToast()));
    }
}
