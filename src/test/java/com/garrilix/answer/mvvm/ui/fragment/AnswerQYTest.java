package com.garrilix.answer.mvvm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.dialog.TxTaskDialogFragment;
import com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel;
import com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel;
import com.pelletia.app.App;
import com.garrilix.common.bean.ccy.QuestionsBean;

import org.junit.Rule;
import host.CloseActivities;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** The idiom quiz, its lottery and withdraw-task dialog against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AnswerQYTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();


    @Before
    public void open() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
    }

    @After
    public void stop() {
        BackendServer.stop();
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

    @Test
    public void lotterySpinGivesThePrizeFromTheServer() throws Exception {
        AnswerLotteryViewModel vm = new AnswerLotteryViewModel();
        vm.requestLotteryResult();
        await(() -> vm.getLotteryResult().getValue() != null);
        assertEquals(4, vm.getLotteryResult().getValue().getJp_pos());
        assertEquals(1, count("Lottery/result"));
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
}
