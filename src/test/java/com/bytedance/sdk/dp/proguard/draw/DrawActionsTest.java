package com.bytedance.sdk.dp.proguard.draw;

import static host.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.event.FollowEvent;
import com.pelletia.app.App;
import com.garrilix.walk.home.activity.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import host.CloseActivities;
import host.Screens;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.BackendServer;
import unnamed.EventDispatcher;
import unnamed.FollowStateManager;

/** The drama tab's actions of the content SDK widget: the episode sheet, follow/unfollow, the report screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h2000dp")
public class DrawActionsTest {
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

    /** The first view showing exactly this text. */
    static TextView find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** A tap of a finger on the view's centre, dispatched to its window. */
    static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        Screens.tap(v.getRootView(), at[0] + v.getWidth() / 2f, middleY(v));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's drag through the window, down from fromY to toY (or up), in moves of a tenth each. */
    static void drag(View window, float x, float fromY, float toY) {
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(0, 20 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 220, MotionEvent.ACTION_UP, x, toY, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static float middleY(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight() / 2f;
    }

    static View dramaTab() throws InterruptedException {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((LinearLayout) home.findViewById(com.weldeza.home.R.id.ll_tabs)).getChildAt(2).performClick();
        View root = home.getWindow().getDecorView();
        await(() -> find(root, "短剧: 归来 · 第1集") != null);
        return root;
    }

    @Test
    public void episodeSheetStaysOnShortPullsClosesOnALongOneScrollsUpAndHandsThePickedEpisodeOn() throws Exception {
        String third = "{\"group_id\": 7013, \"title\": \"第3集\"}";
        StringBuilder thirty = new StringBuilder(third);
        for (int i = 4; i <= 30; i++) thirty.append(", {\"group_id\": ").append(7010 + i).append(", \"title\": \"第").append(i).append("集\"}");
        Screens.serveEdited("walk.json", third, thirty.toString());
        View root = dramaTab();
        find(root, "选集").performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof DrawMixDialog);
        View decor = sheet.getWindow().getDecorView();
        assertEquals("短剧: 归来·更新至30集", ((TextView) sheet.findViewById(R.id.ttdp_draw_mix_dialog_title)).getText().toString());
        await(() -> find(decor, "第5集") != null);
        float quarter = sheet.findViewById(R.id.ttdp_content_layout).getHeight() / 4f, first = middleY(find(decor, "第1集"));
        drag(decor, 100, first, first + quarter * 0.8f);
        drag(decor, 100, middleY(find(decor, "第3集")), middleY(find(decor, "第3集")) + quarter * 0.8f); // a new pull, from lower down
        assertTrue(sheet.isShowing());
        drag(decor, 100, first, first + quarter * 2);
        assertFalse(sheet.isShowing());

        find(root, "选集").performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        View list = again.getWindow().getDecorView();
        await(() -> find(list, "第5集") != null);
        drag(list, 100, middleY(find(list, "第5集")), first); // a finger moving up from the list's top
        await(() -> find(list, "第12集") != null);
        touch(find(list, "第12集")); // a finger on the episode, through the sheet's window
        assertFalse(again.isShowing());
        await(() -> find(root, "短剧: 归来 · 第12集") != null);
    }

    @Test
    public void followThenFailedUnfollowRollsBack() throws Exception {
        View root = dramaTab();
        List<Boolean> states = new ArrayList<>();
        EventDispatcher.getInstance().register(e -> { if (e instanceof FollowEvent) states.add(((FollowEvent) e).followed); });
        find(root, "关注").performClick();
        await(() -> find(root, "已关注") != null && !FollowStateManager.getInstance().isProcessing(701));
        assertTrue(BackendServer.requests().contains("relation/sdk/action/follow/v3 {position=draw_video, user_id=701}"));
        BackendServer.failNext("relation/sdk/action/unfollow/v3");
        find(root, "已关注").performClick();
        await(() -> !FollowStateManager.getInstance().isProcessing(701));
        assertTrue(BackendServer.requests().contains("relation/sdk/action/unfollow/v3 {position=draw_video, user_id=701}"));
        assertEquals(List.of(true, false, true), states);
        await(() -> find(root, "已关注") != null);
    }

    @Test
    public void reportWithALinkReachesTheServer() throws Exception {
        View root = dramaTab();
        find(root, "举报").performClick();
        await(() -> find(root, "侵犯版权") != null);
        find(root, "侵犯版权").performClick();
        root.findViewById(R.id.ttdp_report_how_to_get_link).performClick();
        Dialog guide = ShadowDialog.getLatestDialog();
        guide.findViewById(R.id.ttdp_report_link_guide_btn_known).performClick();
        assertFalse(guide.isShowing());
        ((EditText) root.findViewById(R.id.ttdp_report_original_link)).setText("https://example.com/drama/701");
        ((EditText) root.findViewById(R.id.ttdp_report_reporter_name_edit)).setText("walker");
        ((EditText) root.findViewById(R.id.ttdp_report_reporter_phone_edit)).setText("13800000000");
        ((EditText) root.findViewById(R.id.ttdp_report_reporter_mail_edit)).setText("w@example.com");
        View commit = root.findViewById(R.id.ttdp_btn_report_commit);
        assertTrue(commit.isEnabled());
        commit.performClick();
        await(() -> BackendServer.requests().stream().anyMatch(r -> r.startsWith("feedback/report/commit")
                && r.contains("reason=321") && r.contains("group_id=701") && r.contains("link=https://example.com/drama/701")));
        await(() -> root.findViewById(R.id.ttdp_btn_report_commit) == null); // closed on the result
    }
}
