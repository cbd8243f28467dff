package com.garrilix.walk.plays.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garrilix.common.bean.walk.LuckyFlopData
import com.garrilix.common.bean.walk.LuckyFlopInfoData
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import unnamed.LuckyFlopCallback
import unnamed.LuckyFlopPresenter

/**
 * 幸运翻牌: 剩余次数, 点牌翻牌 (LuckyFlopPresenter)
 */
class LuckyFlopView(activity: Activity, private val presenter: LuckyFlopPresenter, private val callback: LuckyFlopCallback?) {
    private val root: View = View.inflate(activity, R.layout.view_lucky_flop, null)
    private val infoTv: TextView = root.findViewById(R.id.lucky_flop_info_tv)
    private val cardTv: TextView = root.findViewById(R.id.lucky_flop_card)

    init {
        cardTv.setOnClickListener { presenter.onClick(it) }
        root.findViewById<View>(R.id.lucky_flop_close).setOnClickListener { presenter.dismiss() }
    }

    fun getView(): View = root

    fun showInfo(data: LuckyFlopInfoData) {
        infoTv.text = "今日剩余 ${data.num} 次"
        cardTv.isEnabled = data.num > 0
    }

    fun updateInfo(data: LuckyFlopInfoData) = showInfo(data)

    fun showLuckyFlop(data: LuckyFlopData) {
        cardTv.text = "+${data.gold}金币"
    }

    fun showMessage(msg: String?) = ToastHelper.show(msg ?: "")

    fun onResume() {}

    fun dismiss() {
        callback?.onDismiss()
    }

    fun release() {}

    fun onDestroy() {}

    fun restoreState(state: Bundle?) {}
}
