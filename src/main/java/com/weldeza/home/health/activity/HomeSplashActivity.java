package com.weldeza.home.health.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.app.JlApp;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.WeChatSignInActivity;
import com.weldeza.home.R;

import unnamed.AppConfigLoader;
import unnamed.WxBindCallback;

/**
 * 启动页: 首次启动先进协议页; 否则拉取配置, 再进微信登录页或首页.
 * 从后台回到前台时 (App 启动本页, 不在任务栈底) 只展示开屏后关闭.
 */
public class HomeSplashActivity extends AppCompatActivity implements WxBindCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_splash);
        if (!isTaskRoot()) {
            finish();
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
        goNext();
    }

    @Override
    public void onFail(int code, String msg) {
        goNext();
    }

    private void goNext() {
        if (isFinishing()) {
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
