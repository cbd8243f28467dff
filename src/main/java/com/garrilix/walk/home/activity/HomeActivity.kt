package com.garrilix.walk.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.walk.R
import com.garrilix.common.app.JlApp
import com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment
import com.garrilix.mycd.ui.fragment.ToolUserFragment
import com.garrilix.mycd.ui.fragment.ToolVideoTypeFragment
import com.garrilix.walk.home.fragment.EmptyFragment
import com.garrilix.walk.home.fragment.NewHomeStepFragment
import com.garrilix.walk.home.presenter.RewardPresenter
import com.garrilix.walk.plays.activity.RedEnvelopesActivity
import com.garrilix.common.utils.ToastUtils
import com.weldeza.home.health.fragment.ToolGuideFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: 底部标签切换各模块的页面.
 */
class HomeActivity : AppCompatActivity(), unnamed.DpRedRewardListener {

    companion object {
        /** 首页数据的加载状态, NewHomeStepView 加载完成后置 0 */
        @JvmField
        var loadState = 1

        /** 不为 0 时 HomeStepView 重新加载首页数据 */
        @JvmField
        var reloadFlag = 0
    }

    /** 工具模式 (配置 toolSwitch 为 1) 只有工具的铃声、视频和我的 */
    private val tabs: List<Pair<Int, () -> Fragment>> = if (JlApp.instance.isToolMode) listOf(
        R.string.tab_tools to { ToolSoundTypeFragment() },
        R.string.tab_video to { ToolVideoTypeFragment() },
        R.string.tab_me to { ToolUserFragment() }
    ) else listOf(
        R.string.tab_walk to { NewHomeStepFragment() },
        R.string.tab_answer to { com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment() },
        R.string.tab_drama to { com.garrilix.walk.home.fragment.NewDrawVideoFragment() },
        R.string.tab_tools to { ToolSoundTypeFragment() },
        R.string.tab_me to { com.garrilix.walk.home.fragment.HomeMeFragment() }
    )
    private val fragments = arrayOfNulls<Fragment>(tabs.size)
    private var current = -1

    /** 看剧页的悬浮红包, 只在看剧页显示 */
    private var rewardPresenter: RewardPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val bar = findViewById<LinearLayout>(R.id.ll_tabs)
        tabs.forEachIndexed { index, tab ->
            val tv = TextView(this)
            tv.setText(tab.first)
            tv.gravity = Gravity.CENTER
            tv.setOnClickListener { select(index) }
            bar.addView(tv, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        select(0)
        if (JlApp.instance.isToolMode && savedInstanceState == null && !unnamed.SpHelper.getBoolean(ToolGuideFragment.KEY_SHOWN)) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, ToolGuideFragment()).commitAllowingStateLoss()
        }
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        rewardPresenter?.resume()
    }

    override fun onDestroy() {
        rewardPresenter?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /** 成语、答题入口切到答题页, 红包群入口打开红包群页 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeViewPageEvent(event: HomeViewPageEvent) {
        if (event.page == HomeViewPageEvent.HOME_CCY_PAGE || event.page == HomeViewPageEvent.HOME_DT_PAGE) select(1)
        if (event.page == HomeViewPageEvent.HOME_HBQ_PAGE) startActivity(Intent(this, RedEnvelopesActivity::class.java))
    }

    private fun select(index: Int) {
        if (index == current) return
        val transaction = supportFragmentManager.beginTransaction()
        fragments.getOrNull(current)?.let { transaction.hide(it) }
        val fragment = fragments[index] ?: tabs[index].second().also {
            fragments[index] = it
            transaction.add(R.id.fl_container, it)
        }
        transaction.show(fragment).commitAllowingStateLoss()
        val bar = findViewById<LinearLayout>(R.id.ll_tabs)
        for (i in 0 until bar.childCount) {
            (bar.getChildAt(i) as TextView).setTextColor(
                ContextCompat.getColor(this, if (i == index) R.color.tab_selected else R.color.tab_normal)
            )
        }
        current = index
        if (tabs[index].first == R.string.tab_drama) {
            rewardPresenter = RewardPresenter.getInstance(this).also {
                it.setRewardListener(this)
                it.showVideo(this)
            }
        } else {
            rewardPresenter?.release()
            rewardPresenter = null
        }
    }

    /** 看剧视频播放一次, 红包进度圈前进一格 */
    override fun onDrawVideoPlay() {
        rewardPresenter?.reportVideoView()
    }

    /** 看剧红包到账 */
    override fun onReward(gold: Int) {
        ToastUtils.show(getString(R.string.dp_reward_gold, "+$gold"))
    }
}
