package com.weldeza.home.health.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.garrilix.common.app.JlApp;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.WeChatSignInActivity;
import com.weldeza.home.R;

import unnamed.AdConfig;
import unnamed.AppConfigLoader;
import unnamed.WxBindCallback;

/**
 * 启动页: 首次启动先进协议页; 否则拉取配置, 展示开屏广告, 再进微信登录页或首页.
 * 从后台回到前台时 (App 启动本页, 不在任务栈底) 只展示开屏后关闭.
 */
public class HomeSplashActivity extends AppCompatActivity implements WxBindCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        if (!isTaskRoot()) {
            showSplashAd();
            return;
        }
        if (JlApp.isAgreementRequired()) {
            startActivity(new Intent(this, AgreementActivity.class));
            finish();
            return;
        }
        new AppConfigLoader(this).fetchAppConfig();
    }

    @Override
    public void onSuccess(int code, String msg) {
        showSplashAd();
    }

    @Override
    public void onFail(int code, String msg) {
        showSplashAd();
    }

    /** 开屏广告: 关闭 (含跳过) 或加载失败后继续 */
    private void showSplashAd() {
        GMSplashAd splashAd = new GMSplashAd(this, AdConfig.getSplashId());
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override public void onAdShow() { }
            @Override public void onAdClicked() { }
            @Override public void onAdSkip() { }
            @Override public void onAdDismiss() { goNext(); }
        });
        splashAd.loadAd(new GMAdSlotSplash.Builder().build(), new GMSplashAdLoadCallback() {
            @Override public void onSplashAdLoadSuccess() { splashAd.showAd(findViewById(R.id.fl_splash)); }
            @Override public void onSplashAdLoadFail(AdError adError) { goNext(); }
        });
    }

    private void goNext() {
        if (isFinishing()) {
            return;
        }
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // 已登录直接进首页, 否则先微信登录
        Class<?> next = JlApp.instance.isLogin() ? HomeActivity.class : WeChatSignInActivity.class;
        Intent intent = new Intent(this, next);
        if (getIntent() != null && getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
        finish();
    }
}
