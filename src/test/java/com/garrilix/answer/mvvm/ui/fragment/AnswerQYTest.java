package com.garrilix.answer.mvvm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.answer.dialog.IdiomGuideDialogFragment;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.answer.mvvm.ui.dialog.AnswerBackDialog;
import com.garrilix.answer.mvvm.ui.dialog.AnswerCashPacketDialog;
import com.garrilix.answer.mvvm.ui.dialog.AnswerTxLevelDialog;
import com.garrilix.answer.dialog.RandomRedPackDialogFragment;
import com.garrilix.answer.mvvm.ui.dialog.AnswerLotteryGoldDialog;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.weldeza.home.health.activity.AgreementActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import java.time.Duration;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.databinding.DialogAnswerQySignInBinding;
import com.garrilix.answer.dialog.TxTaskDialogFragment;
import com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel;
import com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel;
import com.pelletia.app.App;
import com.garrilix.common.bean.ccy.QuestionsBean;

import org.junit.Rule;
import host.CloseActivities;
import host.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.BackendServer;
import unnamed.SpHelper;

/** The idiom quiz, its back popup, lottery, how-to-play carousel and withdraw-task dialog against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AnswerQYTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();


    @Before
    public void open() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        // the user agreed on the first run, which sets up the ad SDK
        Robolectric.buildActivity(AgreementActivity.class).setup().get().findViewById(com.weldeza.home.R.id.tv_agree).performClick();
    }

    @After
    public void stop() {
        BackendServer.stop();
        System.clearProperty("server.data");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static long count(String path) {
        return BackendServer.requests().stream().filter(r -> r.startsWith(path + " ")).count();
    }

    @Test
    public void questionCarriesTheBoardAndAnAnswerMovesToTheNextLevel() throws Exception {
        AnswerQYViewModel vm = new AnswerQYViewModel();
        vm.requestQuestionIdiom();
        await(() -> vm.getQuestionIdiom().getValue() != null);
        QuestionsBean q = vm.getQuestionIdiom().getValue().getQuestions();
        assertEquals(1, q.getQuestion_num());
        assertEquals(4, q.getIdiom().get(0).getGrids().size());

        vm.loadAnswer("1", "1", "0");
        await(() -> vm.getAnswerResult().getValue() != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("chuangguan/answer ") && r.contains("questions_id=1")));
        vm.getQuestionIdiom().setValue(null);
        vm.requestQuestionIdiom();
        await(() -> vm.getQuestionIdiom().getValue() != null);
        assertEquals(2, vm.getQuestionIdiom().getValue().getQuestions().getQuestion_num());
    }

    @Test
    public void answeringWithNoEnergyLeftGivesTheServersError() throws Exception {
        AnswerQYViewModel vm = new AnswerQYViewModel();
        for (int i = 1; i <= 5; i++) {
            vm.loadAnswer("1", "" + i, "0");
            int n = i;
            await(() -> count("chuangguan/answer") == n && vm.getAnswerResult().getValue() != null);
            vm.getAnswerResult().setValue(null);
        }
        vm.loadAnswer("1", "6", "0");
        await(() -> vm.getRedPackError().getValue() != null);
        assertEquals("no lives left", vm.getRedPackError().getValue().getErrMsg());
        assertEquals(null, vm.getAnswerResult().getValue());
    }

    /** The quiz screen as the answer tab starts it, with its question loaded. */
    private static AnswerQYFragment openQuiz() throws Exception {
        AnswerQYActivity activity = Robolectric.buildActivity(AnswerQYActivity.class).setup().get();
        AnswerQYFragment quiz = (AnswerQYFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> quiz.getMViewModel().getQuestionIdiom().getValue() != null);
        return quiz;
    }

    /** Taps a view past the app's click throttles, which read the wall clock. */
    private static void click(View v) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1001);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reward video the stand-in ad SDK opens is watched to its end and closed. */
    private static void watchRewardVideo() throws Exception {
        Intent ad = null;
        for (int i = 0; i < 100 && ad == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> video = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(ad.getComponent().getClassName()), ad).setup();
        video.get().finish();
        video.pause().stop().destroy();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T popup(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            if (d.isShowing() && type.isInstance(v)) return (T) v;
        }
        return null;
    }

    @Test
    public void backOffersTheLotteryWhoseDoubleVideoRedeemsTheCodeAndDoublesTheEnergy() throws Exception {
        AnswerQYFragment quiz = openQuiz();
        quiz.requireActivity().onBackPressed();
        await(() -> popup(AnswerBackDialog.class) != null);
        assertEquals("今日还有3次抽奖机会", ((TextView) popup(AnswerBackDialog.class).findViewById(R.id.titleTv)).getText().toString());
        click(popup(AnswerBackDialog.class).findViewById(R.id.submitBtnIv));
        Intent open = shadowOf(quiz.requireActivity()).getNextStartedActivity();
        BaseReplaceFragmentActivity host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, open).setup().get();
        AnswerLotteryFragment lottery = (AnswerLotteryFragment) host.getSupportFragmentManager().getFragments().get(0);
        await(() -> lottery.getMDatabind().rlRoot.isEnabled());

        click(lottery.getMDatabind().rlRoot);
        watchRewardVideo();
        await(() -> popup(AnswerLotteryGoldDialog.class) != null);
        assertEquals("+1", ((TextView) popup(AnswerLotteryGoldDialog.class).findViewById(R.id.awardNumIv)).getText().toString());
        Thread.sleep(4000); // a reward video starts at most every 5 s of wall clock (a real one plays longer)
        click(popup(AnswerLotteryGoldDialog.class).findViewById(R.id.doubleTv));
        watchRewardVideo();
        await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("Lottery/resultByCode ") && r.contains("jp_str=energy-1")));
        await(() -> popup(AnswerLotteryGoldDialog.class) != null
                && "+2".contentEquals(((TextView) popup(AnswerLotteryGoldDialog.class).findViewById(R.id.awardNumIv)).getText()));
    }

    @Test
    public void aQuestionThatFailsToLoadLeavesTheBackButtonUsable() throws Exception {
        Screens.serveEdited("answer.json", "\"chuangguan/questionIdiom\"", "\"chuangguan/questionIdiomGone\"");
        AnswerQYActivity activity = Robolectric.buildActivity(AnswerQYActivity.class).setup().get();
        AnswerQYFragment quiz = (AnswerQYFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        await(() -> quiz.getMDatabind().errorLayout.getVisibility() == View.VISIBLE && quiz.getMDatabind().errorLayout.getTop() > 0);
        long asked = count("chuangguan/questionIdiom");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1001);
        int[] at = new int[2]; // a finger on 返回, where the error layer was drawn over the top bar
        quiz.getMDatabind().ivBack.getLocationInWindow(at);
        float x = at[0] + quiz.getMDatabind().ivBack.getWidth() / 2f, y = at[1] + quiz.getMDatabind().ivBack.getHeight() / 2f;
        Screens.tap(activity.getWindow().getDecorView(), x, y);
        await(() -> popup(AnswerBackDialog.class) != null);
        assertEquals(asked, count("chuangguan/questionIdiom"));
    }

    @Test
    public void howToPlayShowsTheFourAnimatedPagesStepByStep() throws Exception {
        AnswerQYFragment quiz = openQuiz();
        click(quiz.getMDatabind().ivVideo);
        IdiomGuideDialogFragment guide = (IdiomGuideDialogFragment) quiz.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof IdiomGuideDialogFragment).findFirst().get();
        ViewPager pages = guide.getView().findViewById(R.id.guideViewPager);
        assertEquals(4, pages.getAdapter().getCount());
        LottieAnimationView first = pages.getChildAt(0).findViewById(R.id.indiomguide_Lottie);
        await(() -> first.getComposition() != null);
        TextView next = guide.getView().findViewById(R.id.nextTv);
        for (int i = 1; i < 4; i++) click(next);
        assertEquals(3, pages.getCurrentItem());
        assertEquals("正确完成全部成语，即可通关", ((TextView) pages.getChildAt(3).findViewById(R.id.indiomguide_title)).getText().toString());
        assertEquals("我知道了", next.getText().toString());
        click(next);
        assertFalse(guide.isShowing());
    }

    @Test
    public void withdrawTaskDialogShowsTheWalletAndItsTasks() throws Exception {
        FragmentActivity act = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        act.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        TxTaskDialogFragment dialog = TxTaskDialogFragment.newInstance();
        dialog.showWithAutoFlag(act.getSupportFragmentManager(), "TxTaskDialog", false);
        await(() -> dialog.getView() != null && ((RecyclerView) dialog.getView().findViewById(R.id.taskRecyclerView)).getAdapter() != null);
        assertEquals("0.3元", ((TextView) dialog.getView().findViewById(R.id.userGoldTv)).getText().toString());
        assertEquals(1, ((RecyclerView) dialog.getView().findViewById(R.id.taskRecyclerView)).getAdapter().getItemCount());
        assertTrue(dialog.isFlagShown());
        assertEquals(1, count("Withdraw/cgtxymDdsd"));
    }

    private static AnswerQYSignInDialog signInPopup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Object v = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            if (d.isShowing() && v instanceof AnswerQYSignInDialog) return (AnswerQYSignInDialog) v;
        }
        return null;
    }

    @Test
    public void theSignInEntryShowsTheWeekOfEnergyDays() throws Exception {
        AnswerQYActivity act = Robolectric.buildActivity(AnswerQYActivity.class).setup().get();
        AnswerQYFragment qy = (AnswerQYFragment) act.getSupportFragmentManager().getFragments().get(0);
        await(() -> qy.getMViewModel().getQuestionIdiom().getValue() != null);
        qy.getMDatabind().tvPartTwo.performClick();
        await(() -> signInPopup() != null);
        DialogAnswerQySignInBinding sign = DataBindingUtil.getBinding(signInPopup().getPopupImplView());
        await(() -> sign.listOne.getChildCount() == 4 && sign.listTwo.getChildCount() == 3);
    }
    @Test
    public void aPassedLevelOffersTheLuckyPacketWhoseOpeningPaysTheCashPacket() throws Exception {
        Screens.serveEdited("answer.json", "\"isRight\": true, \"isFinishCg\": false", "\"isRight\": true, \"isFinishCg\": false, \"level_rate_start\": 3, \"level_rate_end\": 3");
        AnswerQYFragment quiz = openQuiz();
        RecyclerView keys = quiz.getMDatabind().keyRecyclerView;
        await(() -> keys.getChildCount() == 4);
        for (int i = 0; i < keys.getChildCount(); i++) {
            if ("心".contentEquals(((TextView) keys.getChildAt(i).findViewById(R.id.idiomKeyTv)).getText())) click(keys.getChildAt(i));
        }
        await(() -> quiz.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof RandomRedPackDialogFragment && f.getView() != null));
        View packet = quiz.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof RandomRedPackDialogFragment).findFirst().get().getView();
        assertEquals("闯关红包", ((TextView) packet.findViewById(R.id.titleTv)).getText().toString());
        click(packet.findViewById(R.id.submitBtnTv));
        await(() -> popup(AnswerCashPacketDialog.class) != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("chuangguan/passRed ") && r.contains("pass_level=1")));
        assertEquals("获得100金币", ((TextView) popup(AnswerCashPacketDialog.class).findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("账户余额：0.3元", ((TextView) popup(AnswerCashPacketDialog.class).findViewById(R.id.userRedTv)).getText().toString());
        long asked = count("chuangguan/questionIdiom");
        click(popup(AnswerCashPacketDialog.class).findViewById(R.id.submitTv));
        await(() -> count("chuangguan/questionIdiom") == asked + 1 && popup(AnswerCashPacketDialog.class) == null);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xhdpi") // a phone wider than the start host's, whose keys are wider than the ring
    public void theDaysFirstQuizShowsTheLevelTipThenTheRingOverTheKey() throws Exception {
        SpHelper.INSTANCE.putString("KEY_SHOW_ANSWER_LEVEL", ""); // a new day, before the first play's guide (the stored
        SpHelper.INSTANCE.putBoolean("KEY_ANSWER_GUIDE_2", false); // settings outlive the other cases here)
        Screens.serveEdited("answer.json", "\"gkList\": []", "\"gkList\": [{\"gkNum\": 1, \"gkStatus\": 2}, {\"gkNum\": 10, \"gkStatus\": 0, \"withdraMsg\": \"10关可提现\", \"tktxMsg\": \"0.3元\"}]");
        AnswerQYFragment quiz = openQuiz();
        await(() -> popup(AnswerTxLevelDialog.class) != null);
        assertEquals("10关后可提现", ((TextView) popup(AnswerTxLevelDialog.class).findViewById(R.id.nextLevelTv)).getText().toString());
        assertEquals("0.3元", ((TextView) popup(AnswerTxLevelDialog.class).findViewById(R.id.moneyTv)).getText().toString());
        click(popup(AnswerTxLevelDialog.class).findViewById(R.id.submitBtnIv));
        ViewGroup window = (ViewGroup) quiz.requireActivity().getWindow().getDecorView();
        // the first-play guide: a mask over the window with its ring over the right key
        await(() -> window.getChildAt(window.getChildCount() - 1) instanceof FrameLayout
                && ((ViewGroup) window.getChildAt(window.getChildCount() - 1)).getChildCount() == 1
                && ((ViewGroup) window.getChildAt(window.getChildCount() - 1)).getChildAt(0).getWidth() > 0);
        View ring = ((ViewGroup) window.getChildAt(window.getChildCount() - 1)).getChildAt(0);
        int[] at = new int[2], keyAt = new int[2];
        ring.getLocationInWindow(at);
        View key = null; // the key under the ring's centre
        for (int i = 0; i < quiz.getMDatabind().keyRecyclerView.getChildCount() && key == null; i++) {
            View k = quiz.getMDatabind().keyRecyclerView.getChildAt(i).findViewById(R.id.idiomKeyTv);
            k.getLocationInWindow(keyAt);
            float x = at[0] + ring.getWidth() / 2f - keyAt[0], y = at[1] + ring.getHeight() / 2f - keyAt[1];
            if (x >= 0 && x < k.getWidth() && y >= 0 && y < k.getHeight()) key = k;
        }
        assertTrue(ring.getWidth() < key.getWidth());
        assertEquals(key.getHeight(), ring.getHeight()); // the ring is the key's size, centred on it
        assertEquals(keyAt[0] + key.getWidth() / 2f, at[0] + ring.getWidth() / 2f, 1f);
        assertEquals(keyAt[1] + key.getHeight() / 2f, at[1] + ring.getHeight() / 2f, 1f);
    }
}
