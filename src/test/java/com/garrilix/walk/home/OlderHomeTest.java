package com.garrilix.walk.home;

import static host.Screens.await;
import static host.Screens.shows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.answer.fragment.UserWalletFragment;
import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.HomeFlowStepFragment;
import com.pelletia.app.App;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import host.CloseActivities;
import server.BackendServer;
import unnamed.UserManager;

/** The older Java home (HomeFlowStepFragment → HomeFlowPresenter + HomeStepView) and the older Java wallet (UserWalletFragment → WechatLoginPresenter + UserWalletView) against the backend stand-in; nothing in the app opens them (README), so a plain activity hosts them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h2000dp")
public class OlderHomeTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    @Before
    public void startServer() throws Exception {
        System.setProperty("app.base.url", "http://127.0.0.1:" + BackendServer.start(0) + "/");
        UserManager.getInstance().setUid("u1");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void olderHomeShowsTheHeaderAndClaimsABubble() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFlowStepFragment home = new HomeFlowStepFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        View root = host.getWindow().getDecorView();
        await(() -> shows(root, "1000") && shows(root, "领红包"));
        root.findViewById(R.id.task_lay_left_top).performClick();
        await(() -> home.getChildFragmentManager().findFragmentByTag("ShowSignGold") != null);
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Index/mainReward") && r.contains("did=7")));
    }

    @Test
    public void olderWalletShowsBothWithdrawKinds() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserWalletFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        await(() -> shows(root, "闯关提现") && shows(root, "闯关越多提现越多"));
        assertTrue(shows(root, "普通提现") && BackendServer.requests().stream().anyMatch(r -> r.startsWith("Withdraw/cgtxymDdsd")));
    }
}
