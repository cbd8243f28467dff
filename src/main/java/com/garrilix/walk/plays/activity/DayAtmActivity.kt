package com.garrilix.walk.plays.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.walk.MoneyWithDrawEvent
import org.greenrobot.eventbus.EventBus

/**
 * 每日提现 (ATM): 交给首页的零门槛提现流程 (MoneyWithDrawEvent) 后关闭
 */
class DayAtmActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().post(MoneyWithDrawEvent())
        finish()
    }
}
