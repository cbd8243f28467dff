package com.garrilix.walk.plays.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garrilix.common.bean.walk.LuckyRedGoBean
import com.garrilix.common.bean.walk.LuckyRedPageBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import unnamed.LuckyRedConfig
import unnamed.LuckyRedPresenter

/**
 * 幸运红包: 剩余次数与抽红包按钮 (LuckyRedPresenter)
 */
class LuckyRedView(activity: Activity, private val presenter: LuckyRedPresenter, config: LuckyRedConfig, private var reported: Boolean) {
    private val root: View = View.inflate(activity, R.layout.view_lucky_red, null)
    private val infoTv: TextView = root.findViewById(R.id.lucky_red_info_tv)
    private val goBtn: View = root.findViewById(R.id.lucky_red_go_btn)
    private var active = false
    private var loading = false

    init {
        root.findViewById<TextView>(R.id.lucky_red_title_tv).text = config.title
        goBtn.setOnClickListener {
            if (active && !loading) {
                setLoading(true)
                presenter.reportCurrentPage()
            }
        }
    }

    fun getRootView(): View = root

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    /** 首次显示时上报并加载页面 */
    fun start() {
        if (!reported) {
            reported = true
            presenter.reportPageShow()
        }
    }

    fun showPage(bean: LuckyRedPageBean) {
        infoTv.text = "今日剩余 ${bean.num} 次"
        goBtn.isEnabled = bean.num > 0
    }

    fun showGo(bean: LuckyRedGoBean) {
        setLoading(false)
        ToastHelper.show("抽中 ${bean.money ?: ""} 元")
    }

    fun showMessage(msg: String?) {
        setLoading(false)
        ToastHelper.show(msg ?: "")
    }

    fun pause() = setActive(false)

    fun stop() = setActive(false)

    fun hide() {
        root.visibility = View.GONE
    }

    fun detach() = setActive(false)

    fun release() = setActive(false)

    fun restoreState(state: Bundle?) {
        reported = state?.getBoolean("reported", reported) ?: reported
    }
}
