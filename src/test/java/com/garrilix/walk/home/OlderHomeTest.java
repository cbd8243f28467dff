package com.garrilix.walk.home;

import static host.Screens.await;
import static host.Screens.shows;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.answer.fragment.UserWalletFragment;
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

/** The older Java wallet (UserWalletFragment → WechatLoginPresenter + UserWalletView) against the backend stand-in; nothing in the app opens it (README), so a plain activity hosts it. */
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
    public void olderWalletShowsBothWithdrawKinds() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UserWalletFragment()).commitNow();
        View root = host.getWindow().getDecorView();
        await(() -> shows(root, "闯关提现") && shows(root, "闯关越多提现越多"));
        assertTrue(shows(root, "普通提现") && BackendServer.requests().stream().anyMatch(r -> r.startsWith("Withdraw/cgtxymDdsd")));
    }
}
