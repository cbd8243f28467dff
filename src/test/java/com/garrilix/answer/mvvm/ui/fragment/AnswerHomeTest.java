package com.garrilix.answer.mvvm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.databinding.DialogAnswerHomeSignInBinding;
import com.garrilix.answer.databinding.DialogAnswerResultBinding;
import com.garrilix.answer.databinding.DialogFillReceiverInfoBinding;
import com.garrilix.answer.databinding.ActivityWebBinding;
import com.garrilix.answer.mvvm.ui.activity.WebActivity;
import com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog;
import android.webkit.WebResourceError;
import android.webkit.WebView;
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBinding;
import com.garrilix.answer.databinding.DialogSecurityVerificationBinding;
import com.garrilix.answer.databinding.DialogGameTaskBinding;
import com.garrilix.answer.databinding.DialogRankBinding;
import com.garrilix.answer.databinding.DialogSelectWithdrawWayBinding;
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog;
import com.garrilix.answer.mvvm.ui.dialog.RankDialog;
import com.garrilix.common.network.Status;
import com.garrilix.answer.databinding.FragmentUserWalletBinding;
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog;
import com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog;
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog;
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;

import com.garrilix.answer.databinding.FramentAnswerHomeBinding;
import com.pelletia.app.App;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.HomeActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;
import com.binioter.guideview.Guide;
import unnamed.AppConfigLoader;
import unnamed.SpHelper;
import com.garrilix.common.bean.AppConfigBean;

/** The answer tab of the home screen and the popups it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AnswerHomeTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    private AnswerHomeFragment home;

    @Before
    public void start() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stop() {
        BackendServer.stop();
        System.clearProperty("server.data");
        AppConfigLoader.cachedConfig = new AppConfigBean();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    static boolean asked(String path, String... fields) {
        return BackendServer.requests().stream().anyMatch(r -> r.startsWith(path + " ") && Arrays.stream(fields).allMatch(r::contains));
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T popup(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View v = ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
            if (d.isShowing() && type.isInstance(v)) return (T) v;
        }
        return null;
    }

    private FramentAnswerHomeBinding openAnswerTab() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AnswerHomeFragment) home = (AnswerHomeFragment) f;
        }
        await(() -> home.getMViewModel().getHomeResult().getValue() != null
                && home.getMViewModel().getHomeResult().getValue().getData() != null);
        return home.getMDatabind();
    }

    private static int seconds(String mmss) {
        return Integer.parseInt(mmss.substring(0, 2)) * 60 + Integer.parseInt(mmss.substring(3));
    }

    @Test
    public void answerTabShowsEnergyItsCountdownAndSignUpState() throws Exception {
        FramentAnswerHomeBinding b = openAnswerTab();
        assertEquals("3", b.includeHomeTopBar.livesText.getText().toString());
        int left = seconds(b.includeHomeTopBar.nextLiveText.getText().toString());
        assertTrue(left > 100 && left <= 120); // the stand-in's 120 s to the next energy
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(left - 3, seconds(b.includeHomeTopBar.nextLiveText.getText().toString()));
        assertEquals("¥0.30", b.includeHomeTopBar.withdrawText.getText().toString());
        assertTrue(b.tvNoticeInfo.getText().toString().startsWith("报名闯关"));
        assertNotNull(popup(LimitedActivityDialog.class));
    }

    @Test
    public void signingUpInThePopupStartsTheChallengeQuiz() throws Exception {
        openAnswerTab();
        LimitedActivityDialog limited = popup(LimitedActivityDialog.class);
        await(() -> ((DialogLimitedTimeActivityBinding) DataBindingUtil.getBinding(limited.getPopupImplView())).rollingInfo.getChildCount() == 2);
        click(((DialogLimitedTimeActivityBinding) DataBindingUtil.getBinding(limited.getPopupImplView())).helpButton);
        await(() -> asked("chuangguan/baoming"));
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(home.requireActivity()).getNextStartedActivity();
        }
        assertEquals(AnswerQYActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(limited.isShow());
    }

    @Test
    public void aSignedUpChallengeShowsItsRemainingTimeTicking() throws Exception {
        openAnswerTab();
        click(((DialogLimitedTimeActivityBinding) DataBindingUtil.getBinding(popup(LimitedActivityDialog.class).getPopupImplView())).helpButton);
        await(() -> asked("chuangguan/baoming"));
        FramentAnswerHomeBinding b = openAnswerTab();
        await(() -> b.bottomProgressBar.timeText.getText().toString().startsWith("剩余时间:0天23时59分")); // the stand-in's day
        shadowOf(Looper.getMainLooper()).idle(); // a tick that is due has run
        String before = b.bottomProgressBar.timeText.getText().toString();
        long start = SystemClock.uptimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long elapsed = SystemClock.uptimeMillis() - start; // 3 s, or more where a task that ran moved the test clock on
        int drop = Integer.parseInt(before.replaceAll(".*分(\\d+)秒", "$1"))
                - Integer.parseInt(b.bottomProgressBar.timeText.getText().toString().replaceAll(".*分(\\d+)秒", "$1"));
        assertTrue(drop >= elapsed / 1000 && drop <= (elapsed + 999) / 1000); // one second off a tick each second
    }

    static void click(View v) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the app's click throttles read the wall clock, and the walk tab's banner load takes one of them too:
        // what the main looper ran above is a second old when the tap comes
        Thread.sleep(1001);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends androidx.databinding.ViewDataBinding> T binding(BasePopupView p) {
        return DataBindingUtil.getBinding(p.getPopupImplView());
    }

    @Test
    public void closingTheSignUpPopupOffersTheDailySignIn() throws Exception {
        openAnswerTab();
        click(this.<DialogLimitedTimeActivityBinding>binding(popup(LimitedActivityDialog.class)).closeButton);
        await(() -> popup(AnswerHomeSignInDialog.class) != null);
        DialogAnswerHomeSignInBinding sign = binding(popup(AnswerHomeSignInDialog.class));
        assertEquals("¥0.1", sign.tipText.getText().toString());
        int gold = BackendServer.gold();
        click(sign.titleText);
        click(sign.tipIcon);
        await(() -> popup(AnswerHomeSignInDialog.class) == null);
        assertTrue(asked("chuangguan/signed", "type=1", "day=1"));
        assertEquals(gold + 100, BackendServer.gold());
    }

    @Test
    public void challengeWinBindsPhoneAndAlipayThenAppliesForTheWithdraw() throws Exception {
        click(openAnswerTab().lavUnWithdraw);
        click(this.<DialogAnswerResultBinding>binding(popup(AnswerResultDialog.class)).tvOpen);
        DialogSecurityVerificationBinding security = binding(popup(SecurityVerificationDialog.class));
        security.etVerifyCode.setText("13800138000");
        security.etPhone.setText("1234"); // a code that was never sent binds nothing
        click(security.ivClose);
        await(() -> Boolean.FALSE.equals(home.getMViewModel().getBindMobileResult().getValue()));
        assertNull(popup(FillReceiverInfoDialog.class));
        click(security.tvSubmit); // 获取验证码
        await(() -> BackendServer.smsCode("13800138000") != null);
        String code = BackendServer.smsCode("13800138000"); // as the SMS reads
        security.etPhone.setText(code);
        click(security.ivClose);
        await(() -> popup(FillReceiverInfoDialog.class) != null);
        assertTrue(asked("Users/bindPhone", "phone=13800138000", "yzm=" + code));
        DialogFillReceiverInfoBinding receiver = binding(popup(FillReceiverInfoDialog.class));
        receiver.thirdEdit.setText("张三");
        receiver.secondEdit.setText("13900139000");
        receiver.firstEdit.setText("110105194912310021");
        click(receiver.submitView);
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(popup(SelectWithdrawWayDialog.class));
        receiver.firstEdit.setText("11010519491231002X");
        click(receiver.submitView);
        await(() -> popup(SelectWithdrawWayDialog.class) != null);
        DialogSelectWithdrawWayBinding way = binding(popup(SelectWithdrawWayDialog.class));
        click(way.alipayLayout);
        await(() -> asked("AliPay/userAuth"));
        await(() -> Integer.valueOf(1).equals(way.getType())); // the bound Alipay shows as chosen
        click(way.confirmText);
        await(() -> asked("chuangguan/txapply", "phone=13900139000", "pay_type=2"));
    }

    @Test
    public void aFailedChallengeShowsItsResultAndSignsUpAgain() throws Exception {
        Screens.serveEdited("answer.json", "\"bm_count\": 0", "\"bm_count\": 1", "\"bm_cg_status\": 2", "\"bm_cg_status\": 5");
        openAnswerTab();
        await(() -> popup(AnswerResultDialog.class) != null);
        DialogAnswerResultBinding result = binding(popup(AnswerResultDialog.class));
        assertEquals("您一共闯过12关", result.tvRegretFail.getText().toString());
        assertEquals("闯关时间已到", result.tvPassNumDes.getText().toString());
        assertEquals("还剩1次机会", result.tvRentNum.getText().toString());
        click(result.tvShare);
        await(() -> asked("chuangguan/baoming"));
        assertNull(popup(AnswerResultDialog.class));
    }

    /** The web page's loader reports an error, as the WebView does. */
    private static void pageError(WebView web, String description) {
        shadowOf(web).getWebViewClient().onReceivedError(web, null, new WebResourceError() {
            @Override public int getErrorCode() { return -2; }
            @Override public CharSequence getDescription() { return description; }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theRulesPageShowsItsErrorPageOnlyOfflineAndItsRetryReloads() throws Exception {
        click(openAnswerTab().includeHomeTopBar.stvRule);
        WebActivity page = Robolectric.buildActivity(WebActivity.class, shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        ActivityWebBinding b = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("http://127.0.0.1/rules.html", shadowOf(b.webView).getLastLoadedUrl());
        ViewGroup screen = (ViewGroup) b.getRoot();
        assertTrue(screen.indexOfChild(b.titlebar.getRoot()) > screen.indexOfChild(b.contentLayout)); // drawn over the page
        pageError(b.webView, "net::ERR_NAME_NOT_RESOLVED");
        assertEquals(View.GONE, b.defaultPage.getRoot().getVisibility());
        pageError(b.webView, "net::ERR_INTERNET_DISCONNECTED");
        assertEquals(View.VISIBLE, b.defaultPage.getRoot().getVisibility());
        shadowOf(b.webView).performSuccessfulPageLoadClientCallbacks(); // the network is back: the next load starts the page
        click(b.defaultPage.getRoot().findViewById(com.garrilix.answer.R.id.tv_page_retry));
        assertEquals(View.GONE, b.defaultPage.getRoot().getVisibility());
    }

    @Test
    public void walletShowsTheBalanceAndRecordsATwoStepWithdraw() throws Exception {
        click(openAnswerTab().includeHomeTopBar.toTxIv);
        Intent open = shadowOf(home.requireActivity()).getNextStartedActivity();
        BaseReplaceFragmentActivity host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, open).setup().get();
        UserWalletFragment wallet = (UserWalletFragment) host.getSupportFragmentManager().getFragments().get(0);
        FragmentUserWalletBinding b = wallet.getMDatabind();
        await(() -> b.taskList.getChildCount() == 1);
        assertEquals("0.30", b.withdrawableNum.getText().toString());
        assertEquals("0.3元", ((TextView) b.taskList.getChildAt(0).findViewById(com.garrilix.answer.R.id.tv_withdraw)).getText().toString());
        click(b.taskList.getChildAt(0).findViewById(com.garrilix.answer.R.id.stv_status_btn));
        await(() -> popup(WithdrawAccountDialog.class) != null);
        assertEquals("提现成功", ((TextView) popup(WithdrawAccountDialog.class).findViewById(com.garrilix.answer.R.id.tv_tip)).getText().toString());
        assertTrue(asked("Withdraw/cycgtx", "prepay=1", "withdraw_id=1", "pay_type=2"));
        assertTrue(asked("Withdraw/cycgtx", "prepay=2", "withdraw_id=1", "pay_type=2"));
    }

    @Test
    public void rankEntryOpensTheLevelRanking() throws Exception {
        click(openAnswerTab().topIconTwo);
        DialogRankBinding rank = binding(popup(RankDialog.class));
        await(() -> "12".contentEquals(rank.tvTitle.getText()));
        assertTrue(asked("Ranking/getRank", "type=2"));
        assertEquals(1, rank.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aRankingThatFailsToLoadShowsNoRankNumber() throws Exception {
        BackendServer.failNext("Ranking/getRank");
        click(openAnswerTab().topIconTwo);
        DialogRankBinding rank = binding(popup(RankDialog.class));
        await(() -> asked("Ranking/getRank"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", rank.tvRankNum.getText().toString());
    }

    @Test
    public void claimingTheLastDoneTaskPaysAndClosesTheTaskList() throws Exception {
        click(openAnswerTab().lavTask);
        DialogGameTaskBinding tasks = binding(popup(GameTaskDialog.class));
        await(() -> tasks.taskRecycler.getChildCount() == 2);
        int gold = BackendServer.gold();
        click(tasks.taskRecycler.getChildAt(1).findViewById(com.garrilix.answer.R.id.stv_btn));
        await(() -> popup(GameTaskDialog.class) == null);
        assertTrue(asked("Task/getTaskRed", "task_id=2"));
        assertEquals("恭喜您领了0.1元", ShadowToast.getTextOfLatestToast());
        assertEquals(gold + 100, BackendServer.gold());
    }

    @Test
    public void anIdiomLinkSwitchesHomeToTheAnswerTab() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Robolectric.buildActivity(DispatchActivity.class, new Intent().putExtra("key", "chengyu")).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AnswerHomeFragment && f.isVisible()));
    }

    @Test
    public void aFailedHomeLoadShowsTheErrorPageWhoseRetryReloads() throws Exception {
        BackendServer.failNext("chuangguan/userindex");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((LinearLayout) activity.findViewById(R.id.ll_tabs)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home = (AnswerHomeFragment) activity.getSupportFragmentManager().getFragments().get(1);
        await(() -> home.getMViewModel().getHomeResult().getValue().getStatus() == Status.ERROR);
        View page = home.getMDatabind().defaultPage.getRoot();
        assertFalse("3".contentEquals(home.getMDatabind().includeHomeTopBar.livesText.getText()));
        assertEquals(View.VISIBLE, page.getVisibility());
        click(page.findViewById(com.garrilix.answer.R.id.tv_page_retry));
        await(() -> "3".contentEquals(home.getMDatabind().includeHomeTopBar.livesText.getText()));
        assertEquals(View.GONE, page.getVisibility());
    }

    /** The first-play guide's ring: the one view of the guide's mask over the window, or null. */
    private static View ring(ViewGroup window) {
        View top = window.getChildAt(window.getChildCount() - 1);
        return top.getClass().getName().startsWith(Guide.class.getName()) && ((ViewGroup) top).getChildAt(0).getWidth() > 0 ? ((ViewGroup) top).getChildAt(0) : null;
    }

    @Test
    public void theClassicQuizsFirstPlayRingsTheRightKeyWhoseTapPlacesItOnce() throws Exception {
        SpHelper.INSTANCE.putBoolean("KEY_ANSWER_GUIDE_2", false); // the first play (stored settings outlive the other cases)
        AppConfigLoader.cachedConfig.setIs_guide("1,2"); // a config that asks for the quiz's key guide
        Screens.serveEdited("answer.json", "\"bmCgStatus\": 1", "\"bmCgStatus\": 0"); // not signed up: the classic quiz
        click(openAnswerTab().topIconThree);
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(home.requireActivity()).getNextStartedActivity();
        }
        BaseReplaceFragmentActivity quiz = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, next).setup().get();
        ViewGroup window = (ViewGroup) quiz.getWindow().getDecorView();
        await(() -> ring(window) != null);
        View ring = ring(window);
        int[] at = new int[2], keyAt = new int[2];
        ring.getLocationInWindow(at);
        float x = at[0] + ring.getWidth() / 2f, y = at[1] + ring.getHeight() / 2f;
        RecyclerView keys = quiz.findViewById(com.garrilix.answer.R.id.answerLLy);
        TextView key = null; // the key under the ring's centre
        for (int i = 0; i < keys.getChildCount() && key == null; i++) {
            TextView k = keys.getChildAt(i).findViewById(com.garrilix.answer.R.id.idiomKeyTv);
            k.getLocationInWindow(keyAt);
            if (x >= keyAt[0] && x < keyAt[0] + k.getWidth() && y >= keyAt[1] && y < keyAt[1] + k.getHeight()) key = k;
        }
        assertEquals("心", key.getText().toString()); // the right key of 一_一意
        Thread.sleep(701); // the keys' click throttle
        Screens.tap(window, x, y);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = quiz.findViewById(com.garrilix.answer.R.id.recyclerView);
        Supplier<TextView> blank = () -> grid.findViewHolderForAdapterPosition(1).itemView.findViewById(com.garrilix.answer.R.id.idiomTv);
        assertEquals("心", blank.get().getText().toString()); // placed
        Screens.await(() -> asked("Guide/guide", "flag=update", "type=2") && BackendServer.requests().stream().filter(r -> r.startsWith("Idiom/question ")).count() == 2
                && ring(window) == null && blank.get().getText().length() == 0); // the next question, past the pass's delay
        Thread.sleep(300); // the guide's answer to the update is in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ring(window));
    }
}
