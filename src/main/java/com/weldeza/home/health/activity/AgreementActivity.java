package com.weldeza.home.health.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.JlApp;
import com.weldeza.home.R;

/**
 * 用户协议与隐私政策: 同意后保存同意状态, 初始化各 SDK (AppKT.initApp), 回到启动页; 不同意则退出.
 */
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            JlApp.setAgreementAccepted();
            ((AppKT) getApplication()).initApp();
            startActivity(new Intent(this, HomeSplashActivity.class));
            finish();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> finish());
    }
}
