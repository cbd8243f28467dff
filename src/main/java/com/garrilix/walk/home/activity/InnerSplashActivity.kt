package com.garrilix.walk.home.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import unnamed.Logger

/**
 * 站内页面的承载页: 按 EXTRA_TYPE 打开对应页面 (0 翻牌, 1 成语答题, 2 抽奖转盘, 3 抽红包, 4 充电, 6 手机降温, 10 金币提现)
 */
class InnerSplashActivity : AppCompatActivity() {

    companion object {
        const val EXTRA_TYPE = "extra_type"

        // 以 Fragment 承载的页面; 类不在包中时关闭本页
        private val PAGES = mapOf(
            0 to "com.garrilix.walk.plays.fragment.LuckyFlopFragment",
            1 to "com.garrilix.walk.plays.fragment.AnswerIdiomFragment",
            2 to "com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment",
            3 to "com.garrilix.walk.plays.fragment.LuckyRedFragment",
            4 to "com.garrilix.mycd.charge.ToolChargeAnimFragment",
            10 to "com.garrilix.answer.mvvm.ui.fragment.UserWalletFragment"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra(EXTRA_TYPE, -1)
        val fragment = PAGES[type]?.let {
            try {
                Class.forName(it).getDeclaredConstructor().newInstance() as Fragment
            } catch (e: Exception) {
                null
            }
        }
        if (fragment == null) {
            Logger.i("InnerSplashActivity", "no page for type $type")
            finish()
            return
        }
        val container = FrameLayout(this).apply { id = android.view.View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }
}
