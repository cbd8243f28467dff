package com.garrilix.walk.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.bean.walk.AppUpdateEvent
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.event.RefreshSignEvent
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import org.greenrobot.eventbus.EventBus
import unnamed.Logger

/**
 * 自定义协议链接的分发: 按链接的 key 打开站内页面
 */
class DispatchActivity : AppCompatActivity() {

    companion object {
        private const val KEY = "key"
        private const val EXTRA = "extra"
        private const val ACTION = "action"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, key: String?, extra: String?, action: Int = 0) {
            context.startActivity(Intent(context, DispatchActivity::class.java)
                .putExtra(KEY, key).putExtra(EXTRA, extra).putExtra(ACTION, action)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        private val INNER_PAGES = mapOf("flop" to 0, "index_guideLottery" to 2, "chouhongbao" to 3, "charge" to 4, "sjjw" to 6, "withdraw" to 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = intent.getStringExtra(KEY) ?: ""
        val extra = intent.getStringExtra(EXTRA) ?: ""
        val bus = EventBus.getDefault()
        when (key) {
            "chengyu", "qwccy", "idionsPuzzle" -> bus.post(HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE))
            "dati" -> bus.post(HomeViewPageEvent(HomeViewPageEvent.HOME_DT_PAGE))
            "qunhongbao" -> bus.post(HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE))
            "byxjhb" -> startActivity(Intent(this, CashRedEnvelopeActivity::class.java))
            "appUpgrade" -> bus.post(AppUpdateEvent(true, extra))
            "signed", "index_guideSign" -> bus.post(RefreshSignEvent())
            else -> INNER_PAGES[key]?.let {
                startActivity(Intent(this, InnerSplashActivity::class.java).putExtra(InnerSplashActivity.EXTRA_TYPE, it))
            } ?: Logger.i("DispatchActivity", "unhandled key $key")
        }
        finish()
    }
}
