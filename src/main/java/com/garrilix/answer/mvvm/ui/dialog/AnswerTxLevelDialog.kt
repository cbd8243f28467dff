/*
 * Centered popup that shows a level count and optional HTML text from an IdiomLevel. onCreate
 * fills both texts and wires the two buttons to dismiss. doAfterShow reveals the close button
 * either at once or after a delay. onDismiss then calls dismissBack, so every way of closing the
 * popup ends in that callback.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.JlApp
import com.garrilix.common.bean.ccy.IdiomCGInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityUtils

/**
 * 提现关卡提示弹框
 *
 */
@SuppressLint("ViewConstructor")
class AnswerTxLevelDialog constructor(
    val activity: Activity,
    val dataBean: IdiomCGInfoBean.IdiomLevel,
    private val dismissBack: () -> Unit,
) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_tx_level

    override fun onCreate() {
        super.onCreate()
        // The HTML text is set only when tktxMsg is non-null; otherwise moneyTv keeps its layout
        // content.
        dataBean.tktxMsg?.let {
            findViewById<TextView>(R.id.moneyTv)?.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        }
        // Counts the remaining levels including the current one: gkNum 10 and currentGk 4 give 10
        // - 3 = 7.
        findViewById<TextView>(R.id.nextLevelTv).text =
            "${dataBean.gkNum - (dataBean.currentGk - 1)}关后可提现"
        findViewById<ImageView>(R.id.submitBtnIv).setOnClickListener { onSubmitClick() }
        findViewById<ImageView>(R.id.closeIv).setOnClickListener { onCloseClick() }
    }

    private fun onCloseClick() {
        dismiss()
    }

    private fun onSubmitClick() {
        dismiss()
    }

    override fun doAfterShow() {
        super.doAfterShow()
        if (JlApp.isCloseDelayed()) {
            // Show the close button only after a delay
            GlobalScope.launch {
                delay(3000L)
                withContext(Dispatchers.Main) {
                    // The coroutine runs in GlobalScope and is not tied to the popup, so the
                    // activity may have finished during the 3000 ms wait; the close button is
                    // touched only while the activity is alive.
                    if (ActivityUtils.isActivityAlive(activity)) {
                        findViewById<ImageView>(R.id.closeIv)?.visible()
                    }
                }
            }
        } else {
            findViewById<ImageView>(R.id.closeIv)?.visible()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        dismissBack.invoke()
    }
}
