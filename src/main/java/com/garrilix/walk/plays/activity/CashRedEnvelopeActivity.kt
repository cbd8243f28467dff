package com.garrilix.walk.plays.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import com.garrilix.walk.dialog.CashRedRuleDialog
import com.garrilix.walk.home.adapter.BaiYuanTKAdapter
import com.garrilix.walk.home.model.BaiYuanActivityModel
import com.garrilix.walk.home.presenter.HongBaoTxPresenter
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigLoader
import unnamed.ResultListener
import unnamed.UserManager

/**
 * 百元现金红包活动页: 参与人数与滚动名单, 活动规则, 红包提现 (HongBaoTxPresenter)
 */
class CashRedEnvelopeActivity : AppCompatActivity(), ResultListener<Any> {
    private val adapter = BaiYuanTKAdapter()
    private val model = BaiYuanActivityModel(this)
    private val txPresenter: HongBaoTxPresenter by lazy {
        HongBaoTxPresenter(this) { if (it == 0) txPresenter.startPhoneVerify() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cash_red_envelope)
        findViewById<RecyclerView>(R.id.cash_red_list_rv).apply {
            layoutManager = LinearLayoutManager(this@CashRedEnvelopeActivity)
            adapter = this@CashRedEnvelopeActivity.adapter
        }
        findViewById<View>(R.id.cash_red_back).setOnClickListener { finish() }
        findViewById<View>(R.id.cash_red_rule_tv).setOnClickListener { showRule() }
        findViewById<View>(R.id.cash_red_tx_btn).setOnClickListener { txPresenter.loadWithdrawInfo() }
        EventBus.getDefault().register(this)
        model.loadActivity(UserManager.getInstance().uid)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent) {
        if (event.isSuccess && event.position == "HongBaoTxPresenter") txPresenter.onPhoneVerified()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent) {
        event.code?.let { txPresenter.submitSmsCode(it) }
    }

    private fun showRule() {
        val link = AppConfigLoader.cachedConfig?.ctivity_rules_link
        if (link.isNullOrEmpty()) {
            ToastHelper.show("暂无链接")
            return
        }
        val dialog = CashRedRuleDialog(this, link) {}
        XPopup.Builder(this).asCustom(dialog)
        dialog.show()
    }

    override fun onData(data: Any?, type: Int) {
        val bean = data as? BaiYuanListBean ?: return
        if (isFinishing) return
        findViewById<TextView>(R.id.cash_red_title_tv).text = getString(R.string.cash_red_count, bean.totalNum ?: 0)
        adapter.setRollList(bean.rollData ?: mutableListOf())
    }

    override fun onMessage(msg: String?, type: Int) {
        ToastHelper.show(msg ?: "")
    }
}
