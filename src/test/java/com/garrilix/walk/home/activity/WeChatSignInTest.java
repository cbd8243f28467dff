package com.garrilix.walk.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;

import com.pelletia.app.App;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.event.AdActionType;
import com.garrilix.walk.R;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weldeza.home.wxapi.WXEntryActivity;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import host.CloseActivities;
import server.BackendServer;

/** WeChat sign-in: the SDK's auth answer reaches WXEntryActivity, the open API and the bind go to the stand-in, then home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WeChatSignInTest {
    @Rule public final CloseActivities closeActivities = new CloseActivities();

    @Before
    public void startServer() throws Exception {
        int port = BackendServer.start(0);
        System.setProperty("app.base.url", "http://127.0.0.1:" + port + "/");
        System.setProperty("wechat.api.url", "http://127.0.0.1:" + port); // WeChat's open API
    }

    @After
    public void stopServer() {
        BackendServer.stop();
    }

    @Test
    public void authCodeBindsTheUserAndOpensHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity signIn = Robolectric.buildActivity(WeChatSignInActivity.class).setup().get();
        ((CheckBox) signIn.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        signIn.findViewById(R.id.llWechat).performClick();
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName()); // the auth request to WeChat

        // WeChat answers the auth request through the SDK's channel, as the WeChat app does
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "auth-code";
        resp.state = "wechat_sdk_bind_" + AdActionType.WECHAT_LOGIN;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        Intent entry = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), entry.getComponent().getClassName());
        Robolectric.buildActivity(WXEntryActivity.class, entry).setup();

        Intent home = null;
        for (long end = System.currentTimeMillis() + 10_000; home == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            home = shadowOf(signIn).getNextStartedActivity();
        }
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(signIn.isFinishing());
        assertTrue(JlApp.instance.isLogin());
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("sns/oauth2/access_token") && r.contains("code=auth-code")));
        assertTrue(BackendServer.requests().stream().anyMatch(r -> r.startsWith("Users/bindwx") && r.contains("openid=stand-in-openid")));
    }
}
