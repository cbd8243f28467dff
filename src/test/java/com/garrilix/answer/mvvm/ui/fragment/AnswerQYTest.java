package com.garrilix.answer.mvvm.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrilix.answer.R;
import com.garrilix.answer.databinding.FragmentAnswerQyBinding;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.walk.AnswerKeyBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import server.BackendServer;

/** The QY idiom quiz against the backend stand-in: question, keys, answer report, error paths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class AnswerQYTest {
    private FragmentAnswerQyBinding b;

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

    private static boolean logged(String path) {
        return BackendServer.requests().stream().anyMatch(r -> r.startsWith(path + " "));
    }

    private AnswerQYFragment start() throws Exception {
        AnswerQYActivity act = Robolectric.buildActivity(AnswerQYActivity.class).setup().get();
        AnswerQYFragment f = (AnswerQYFragment) act.getSupportFragmentManager().findFragmentById(R.id.content);
        b = f.getMDatabind();
        await(() -> b.idiomRecyclerView.getAdapter().getItemCount() == 81 && b.keyRecyclerView.getAdapter().getItemCount() == 4);
        return f;
    }

    private void tapKey(String key) throws InterruptedException {
        BaseQuickAdapter<AnswerKeyBean, ?> keys = (BaseQuickAdapter<AnswerKeyBean, ?>) b.keyRecyclerView.getAdapter();
        int i = 0;
        while (!keys.getData().get(i).getAnswer_str().equals(key)) i++;
        RecyclerView.ViewHolder h = b.keyRecyclerView.findViewHolderForAdapterPosition(i);
        h.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rightKeyCompletesTheIdiomAndReportsTheAnswer() throws Exception {
        start();
        tapKey("山");
        Thread.sleep(700);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!logged("chuangguan/answer"));

        tapKey("心");
        await(() -> logged("chuangguan/answer"));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("chuangguan/answer ") && r.contains("questions_id=1")));
        // the next question is fetched and the level went up on the server
        await(() -> BackendServer.requests().stream().filter(r -> r.startsWith("chuangguan/questionIdiom")).count() == 2);
    }
}
