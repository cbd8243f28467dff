package com.garrilix.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.qcjb.TakeLivesBean;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;
import unnamed.QdRequest;

/** The app's three clients against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BackendClientsTest {
    private int port;

    @Before
    public void startServer() throws Exception {
        com.tencent.mmkv.MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication());
        port = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer from the backend stand-in", done.getAsBoolean());
    }

    @Test
    public void networkClientReadsTheAppConfigIntoItsBean() throws Exception {
        AtomicReference<AppConfigBean> got = new AtomicReference<>();
        new NetworkClient().requestAppConfig(new NetworkClient.ResponseListener<AppConfigBean>() {
            @Override
            public void onSuccess(AppConfigBean data, int status, String msg) {
                got.set(data);
            }
        });
        await(() -> got.get() != null);
        assertEquals(60, got.get().getApp_cp_cd_time());
        assertEquals("10001", got.get().getUserData().getUid());
        assertTrue(BackendServer.requests().get(0).startsWith("Index/appConfig"));
    }

    @Test
    public void networkClientReportsAServerError() throws Exception {
        BackendServer.failNext("Index/appConfig");
        AtomicReference<Integer> code = new AtomicReference<>();
        new NetworkClient().requestAppConfig(new NetworkClient.ResponseListener<AppConfigBean>() {
            @Override
            public void onError(boolean serverError, int errCode, String errMsg) {
                code.set(errCode);
            }
        });
        await(() -> code.get() != null);
    }

    @Test
    public void apiClientTypesTheAnswer() throws Exception {
        AtomicReference<TakeLivesBean.Result> got = new AtomicReference<>();
        ApiClient.of(new ViewModel() { }).takeLives(new QdRequest.ResultCallback<TakeLivesBean.Result>() {
            @Override
            public void onSuccess(TakeLivesBean.Result data, int status, String msg) {
                got.set(data);
            }

            @Override
            public void onError(boolean apiError, int status, String message) {
            }
        });
        await(() -> got.get() != null);
        assertTrue(BackendServer.requests().get(0).startsWith("getuserlive"));
    }

    @Test
    public void qdRequestHandsTheBroadcastToItsCaller() throws Exception {
        AtomicReference<Object> got = new AtomicReference<>();
        new QdRequest().fetchConfig(new QdRequest.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data, int status, String msg) {
                got.set(data);
            }

            @Override
            public void onError(boolean apiError, int status, String message) {
                got.set(message);
            }
        });
        await(() -> got.get() != null);
        // typed by ApiService, as LimitedActivityDialog casts it
        assertEquals(2, ((com.garrilix.common.bean.qcjb.AnswerRollingBean.Result) got.get()).getBroadcastList().size());
    }
}
