package com.garrilix.walk.plays;

import static host.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.MsdkManager;
import com.garrilix.answer.dialog.AddLifeDialogFragment;
import com.garrilix.answer.fragment.AnswerIdiomNewFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;

import com.pelletia.app.App;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.plays.activity.CircleLotteryActivity;
import com.garrilix.walk.plays.activity.DayAtmActivity;
import com.garrilix.walk.plays.activity.RedEnvelopesActivity;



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
import org.robolectric.shadows.ShadowToast;

import host.CloseActivities;
import host.Screens;
import server.BackendServer;

/** The walk "plays" pages: daily ATM (from the walk tab's ATM row), lucky red packet, lucky flop, the lottery wheel (from the classic quiz), the red-packet group chat and the idiom answer page, against the backend stand-in. */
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
        System.clearProperty("server.data");
    }

    /** The next started screen of this class (earlier ones are skipped). */
    private static Intent started(Class<? extends Activity> screen) {
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
        }
        throw new AssertionError(screen.getName() + " not started");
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
    @Config(qualifiers = "w360dp-h2000dp")
    public void atmRowOpensTheDayAtmPageWithTheDaysAmountFromTheServer() throws Exception {
        Screens.serveEdited("plays.json", "\"今日可提现\", \"money\": \"0.30\"", "\"今日可提现\", \"money\": \"1.20\"");
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        await(() -> home.findViewById(R.id.atmLay) != null);
        LottieAnimationView banner = home.findViewById(R.id.atmLay).findViewById(R.id.animation_view);
        await(() -> banner.getComposition() != null);
        home.findViewById(R.id.atmLay).performClick();
        Activity atm = Robolectric.buildActivity(DayAtmActivity.class, started(DayAtmActivity.class)).setup().get();
        await(() -> shows(atm, "今日可提现 1.20元"));
        assertEquals("1.20", ((TextView) atm.findViewById(R.id.atm_amount_et)).getText().toString());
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
    public void classicQuizOutOfLivesOpensTheLotteryWheelWhichDrawsAPrizeAndReturnsOk() throws Exception {
        Screens.serveEdited("state.json", "\"lives\": 5", "\"lives\": 0");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // as a device: only the manifest's screens start
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.startFragment(new AnswerIdiomNewFragment(), from);
        BaseReplaceFragmentActivity quiz = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, started(BaseReplaceFragmentActivity.class)).setup().get();
        await(() -> "第1关".contentEquals(((TextView) quiz.findViewById(com.garrilix.answer.R.id.levelTv)).getText()));
        Thread.sleep(701); // the key throttle
        RecyclerView keys = quiz.findViewById(com.garrilix.answer.R.id.answerLLy);
        for (int i = 0; i < keys.getChildCount(); i++) {
            View key = keys.getChildAt(i);
            if ("心".contentEquals(((TextView) key.findViewById(com.garrilix.answer.R.id.idiomKeyTv)).getText())) key.performClick();
        }
        Fragment quizPage = quiz.getSupportFragmentManager().getFragments().get(0);
        await(() -> quizPage.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AddLifeDialogFragment && f.getView() != null));
        quizPage.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AddLifeDialogFragment).findFirst().get()
                .getView().findViewById(com.garrilix.answer.R.id.tipsTv).performClick();
        Activity page = Robolectric.buildActivity(CircleLotteryActivity.class, started(CircleLotteryActivity.class)).setup().get();
        await(() -> shows(page, "今日剩余 5 次"));
        page.findViewById(R.id.circle_lottery_btn).performClick();
        await(() -> shows(page, "恭喜获得 100金币"));
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    public void groupLinkOpensTheRedPacketChatWhosePacketAVideoOpens() throws Exception {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MsdkManager.INSTANCE.init(home.getApplication(), true); // as App starts the ads
        Robolectric.buildActivity(DispatchActivity.class, new Intent().putExtra("key", "qunhongbao")).setup();
        Activity chat = Robolectric.buildActivity(RedEnvelopesActivity.class, started(RedEnvelopesActivity.class)).setup().get();
        await(() -> shows(chat, "大家好，走路也能领红包") && shows(chat, "谢谢红包"));
        chat.findViewById(R.id.iv_hongbao).performClick();
        Intent[] ad = new Intent[1]; // the reward video of the ad stand-in
        await(() -> ad[0] != null || (ad[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<? extends Activity> video = Robolectric.buildActivity(Class.forName(ad[0].getComponent().getClassName()).asSubclass(Activity.class), ad[0]).setup();
        video.get().finish();
        video.pause().stop().destroy();
        chat.findViewById(R.id.iv_hongbao).performClick();
        await(() -> "红包已领取，换个红包试试！".equals(ShadowToast.getTextOfLatestToast()));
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
