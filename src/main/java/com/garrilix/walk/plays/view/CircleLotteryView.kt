package com.garrilix.walk.plays.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garrilix.common.bean.walk.CircleLotteryPageData
import com.garrilix.common.bean.walk.CircleLotteryResultData
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import unnamed.CircleLotteryController
import unnamed.LotteryViewListener

/**
 * 转盘抽奖: 剩余次数, 抽奖按钮与奖品 (CircleLotteryController)
 */
class CircleLotteryView(context: Context, private val enabled: Boolean, private val controller: CircleLotteryController,
                        private val listener: LotteryViewListener?) {
    private val root: View = View.inflate(context, R.layout.view_circle_lottery, null)
    private val infoTv: TextView = root.findViewById(R.id.circle_lottery_info_tv)
    private val resultTv: TextView = root.findViewById(R.id.circle_lottery_result_tv)
    private val drawBtn: View = root.findViewById(R.id.circle_lottery_btn)

    init {
        drawBtn.isEnabled = enabled
        drawBtn.setOnClickListener {
            drawBtn.isEnabled = false
            controller.loadResult()
        }
    }

    fun getView(): View = root

    fun start() = controller.loadPage()

    fun refreshView() = controller.loadPage()

    fun showPage(data: CircleLotteryPageData) {
        infoTv.text = "今日剩余 ${data.num} 次"
        drawBtn.isEnabled = enabled && data.num > 0
    }

    fun showResult(data: CircleLotteryResultData) {
        resultTv.text = "恭喜获得 ${data.name ?: ""}"
        listener?.onLotteryResult(data)
        controller.refreshView()
    }

    fun showMessage(msg: String?) {
        drawBtn.isEnabled = enabled
        ToastHelper.show(msg ?: "")
    }

    fun hide() {
        root.visibility = View.GONE
    }

    fun pause() {}

    fun resume() {}

    fun stop() {}

    fun release() {}

    fun destroy() {}

    fun saveState(bundle: Bundle?) {}
}
