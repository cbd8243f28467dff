package com.garrilix.answer.fragment;

import static host.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.ad.msdk.MsdkManager;
import com.garrilix.answer.R;
import com.pelletia.app.App;
import com.garrilix.common.dialog.RulesH5DialogFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import host.CloseActivities;
import host.Screens;
import server.BackendServer;

/** The classic idiom quiz: a question from the backend stand-in, a wrong key, then the right one; its rules popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AnswerIdiomNewTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    @Before
    public void start() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stop() {
        BackendServer.stop();
        System.clearProperty("server.data");
    }

    private static long asked(String path) {
        return BackendServer.requests().stream().filter(r -> r.startsWith(path + " ")).count();
    }

    /** Taps the answer key showing this character, past the click throttle. */
    private static void tapKey(RecyclerView keys, String key) throws InterruptedException {
        Thread.sleep(701);
        for (int i = 0; i < keys.getChildCount(); i++) {
            View item = keys.getChildAt(i);
            if (key.contentEquals(((TextView) item.findViewById(R.id.idiomKeyTv)).getText())) item.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The grid's blank: the second character of the question's idiom. */
    private static TextView blank(RecyclerView grid) {
        return grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.idiomTv);
    }

    @Test
    public void aWrongKeyIsMarkedAndTheRightOneReportsThePassAndLoadsTheNextQuestion() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.startFragment(new AnswerIdiomNewFragment(), from);
        BaseReplaceFragmentActivity host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> "第1关".contentEquals(((TextView) host.findViewById(R.id.levelTv)).getText()));
        RecyclerView keys = host.findViewById(R.id.answerLLy);
        RecyclerView grid = host.findViewById(R.id.recyclerView);

        tapKey(keys, "山");
        assertEquals("山", blank(grid).getText().toString());
        assertEquals(host.getColor(R.color.color_ff2b2b), blank(grid).getCurrentTextColor());

        tapKey(keys, "心");
        assertEquals("心", blank(grid).getText().toString());
        await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("Idiom/answer ") && r.contains("question_num=1")));
        await(() -> asked("Idiom/question") == 2 && blank(grid).getText().length() == 0);

        Thread.sleep(1001);
        host.findViewById(R.id.lifeAddIv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RulesH5DialogFragment rules = (RulesH5DialogFragment) host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentByTag("RulesH5Dialog");
        assertEquals("体力每5分钟恢复1点", ((TextView) rules.getView().findViewById(R.id.ruleContentTv)).getText().toString());
    }

    @Test
    public void aPassOnAWithdrawStepWhosePopupWasShownStillLoadsTheNextQuestion() throws Exception {
        Screens.serveEdited("answer.json", "\"withdraw_rate_start\": 1, \"withdraw_rate_end\": 10", "\"withdraw_rate_start\": 0, \"withdraw_rate_end\": 0");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.startFragment(new AnswerIdiomNewFragment(), from);
        BaseReplaceFragmentActivity host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> "第1关".contentEquals(((TextView) host.findViewById(R.id.levelTv)).getText()));

        tapKey(host.findViewById(R.id.answerLLy), "心");
        await(() -> asked("Idiom/question") == 2);
    }

    @Test
    public void nextOnTheDonePageAfterTwoClosedRedPacksShowsTheInterstitial() throws Exception {
        Screens.serveEdited("answer.json", "\"live\": {\"lives\": 5},", "\"live\": {\"lives\": 5}, \"user_profile\": {\"close_red_num\": 2},",
                "\"isRight\": true, \"level_rate_start\": 1,", "\"isRight\": true, \"is_first_get_question_red\": true, \"level_rate_start\": 3,");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        BaseReplaceFragmentActivity.startFragment(new AnswerIdiomNewFragment(), from);
        BaseReplaceFragmentActivity host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        await(() -> "第1关".contentEquals(((TextView) host.findViewById(R.id.levelTv)).getText()));

        tapKey(host.findViewById(R.id.answerLLy), "心");
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.submitBtnTv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.submitBtnTv).performClick(); // the pass red pack opened; its claim fails
        View next = host.findViewById(R.id.toNextIv);
        await(next::isShown);
        MsdkManager.INSTANCE.init(host.getApplication(), true); // as App starts the ads
        Thread.sleep(701); // past the click throttle
        next.performClick();
        Intent[] ad = new Intent[1];
        await(() -> ad[0] != null && ad[0].hasExtra("label") || (ad[0] = shadowOf(host.getApplication()).getNextStartedActivity()) != null && ad[0].hasExtra("label"));
        assertTrue(ad[0].getStringExtra("label").startsWith("插全屏"));
    }
}
