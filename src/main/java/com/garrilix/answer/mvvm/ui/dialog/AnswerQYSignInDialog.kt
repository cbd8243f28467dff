/*
 * Shows a sign-in reward dialog whose entries must be passed to setData before onCreate runs.
 * onCreate picks a default entry, fills two grids and wires the item clicks. The selected entry in
 * selectedGold sets the button image and enabled state, and it sets the select flag on every
 * entry. The video button asks for a rewarded video tagged with type 5000 and SIGN_IN.
 * onAnswerSignEvent listens on EventBus for that same pair and then reports "2" with the selected
 * day through cancelCallback.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerQySignInBinding
import com.garrilix.answer.mvvm.ui.adapter.SignInQYAdapter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.event.AdActionEvent
import com.garrilix.common.event.AdActionType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 描述: 千元签到弹窗
 */

@SuppressLint("ViewConstructor")
class AnswerQYSignInDialog(
    activity: Activity,
    private val cancelCallback: (type: String, day: String) -> Unit
) : BaseCenterPopup(activity) {

    /**
     * These entries are shared by reference with both adapters, and updateAdapters changes their
     * select and today fields in place.
     */
    private var signInData: List<AnswerSignInBean.Result.Daily_gold>? = null
    private var selectedGold: AnswerSignInBean.Result.Daily_gold? = null
    private var binding: DialogAnswerQySignInBinding? = null

    private val signInAboveAdapter by lazy { SignInQYAdapter() }
    private val signInBelowAdapter by lazy { SignInQYAdapter() }

    private var pendingSignList: List<AnswerSignInBean.Result.Daily_gold>? = emptyList()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_qy_sign_in
    }

    /**
     * 签到结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnswerSignEvent(u: AdActionEvent?) {
        if (u == null) {
            return
        }
        // Only the type 5000 and SIGN_IN pair that onVideoClick puts on its video request matches
        // here; any other ad event is ignored.
        if (u.type == 5000 && u.actionType == AdActionType.SIGN_IN) {
            notifyCallback("2")
        }
    }

    fun setData(signInData: List<AnswerSignInBean.Result.Daily_gold>?) {
        this.signInData = signInData
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // EventBus throws if the same subscriber registers twice, so a repeated onCreate must not
        // register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        binding = DataBindingUtil.bind<DialogAnswerQySignInBinding>(popupImplView)
        showBannerAd(binding?.adContainer, BottomADParam(true, "千元答题签到弹窗", ""))

        // 默认选中：今天已可签 -> 任一可签 -> 今天
        pendingSignList = signInData?.filter { it?.is_today == true && it.is_signed == 1 }
        if (pendingSignList.isNullOrEmpty()) {
            pendingSignList = signInData?.filter { it?.is_signed == 1 }
        }
        if (pendingSignList.isNullOrEmpty()) {
            pendingSignList = signInData?.filter { it?.is_today == true }
        }

        pendingSignList?.firstOrNull()?.apply {
            selectedGold = this
            updateSignButton()
        }

        binding?.run {
            listOne.adapter = signInAboveAdapter
            listTwo.adapter = signInBelowAdapter
            setListener(SignInClickHandler())
        }

        updateAdapters()

        // A tap stores the tapped entry as the selection, then rebuilds both lists so the
        // highlight moves across both grids.
        signInAboveAdapter.setOnItemClickListener { _, _, position ->
            selectedGold = signInAboveAdapter.data[position]
            updateSignButton()

            for (gold in signInAboveAdapter.data) {
                gold.select = gold.day == selectedGold?.day
            }
            updateAdapters()
        }

        signInBelowAdapter.setOnItemClickListener { _, _, position ->
            selectedGold = signInBelowAdapter.data[position]
            updateSignButton()

            for (gold in signInBelowAdapter.data) {
                gold.select = gold.day == selectedGold?.day
            }
            updateAdapters()
        }
    }

    /**
     * When is_signed is 1, a non-today entry shows the makeup image and today's entry shows the
     * claim image, and both enable the button. Every other case shows the disabled image. An entry
     * with is_today null and is_signed 1 falls into that last case.
     */
    private fun updateSignButton() {
        val gold = selectedGold ?: return
        val signButton: ImageView = binding?.ivBack ?: return

        val isMakeupSign = gold.is_today == false && gold.is_signed == 1
        val isTodaySigned = gold.is_today == true && gold.is_signed == 1

        val status: Boolean = when {
            isMakeupSign -> {
                signButton.setImageResource(R.mipmap.answer_qy_btn_buqian)
                true
            }

            gold.is_today == true -> {
                if (isTodaySigned) {
                    signButton.setImageResource(R.mipmap.answer_qy_btn_lingqu)
                    true
                } else {
                    signButton.setImageResource(R.mipmap.answer_qy_btn_mrzl)
                    false
                }
            }

            else -> {
                signButton.setImageResource(R.mipmap.answer_qy_btn_mrzl)
                false
            }
        }
        signButton.isEnabled = status
    }

    /**
     * Every entry gets today's day number, which is 0 when no entry is today and the last match
     * when several are. With seven entries the upper grid shows indices 0 to 3 and the lower grid
     * shows 4 to 6.
     */
    private fun updateAdapters() {
        signInData?.let { dataList ->
            var today = 0
            dataList.forEach {
                it?.select = it?.day == selectedGold?.day
                if (it?.is_today == true) {
                    today = it.day ?: 0
                }
            }
            dataList.forEach {
                it?.today = today
            }
        }

        val above = if ((signInData?.size ?: 0) > 3) {
            signInData?.subList(0, 4)
        } else {
            signInData
        }
        signInAboveAdapter.setList(above)

        val below = if ((signInData?.size ?: 0) >= 7) {
            signInData?.subList(4, 7)
        } else {
            signInData
        }
        signInBelowAdapter.setList(below)
    }

    /**
     * Nothing is sent without a selection, and the day goes out as text, so a null day arrives as
     * "null".
     */
    private fun notifyCallback(type: String) {
        val gold = selectedGold ?: return
        cancelCallback(type, gold.day.toString())
    }

    /**
     * 标记所选日期已领取，并刷新按钮与列表
     */
    fun markRewardClaimed() {
        binding?.ivBack?.apply {
            isEnabled = false
            setImageResource(R.mipmap.answer_qy_btn_mrzl)
        }
        val dataList = signInData
        if (dataList.isNullOrEmpty() || selectedGold == null) {
            return
        }
        for (gold in dataList) {
            if (selectedGold?.day == gold?.day) {
                gold?.apply {
                    is_signed = 0
                    status = "已领取"
                }
                break
            }
        }
        updateAdapters()
    }

    inner class SignInClickHandler() {
        /**
         * Reports "0" with day "0" whatever the selection, then closes the dialog.
         */
        fun onSignClick() {
            cancelCallback("0", "0")
            dismiss()
        }

        fun onVideoClick() {
            val videoParam = RewardVideoParam()
            videoParam.apply {
                taskId = ""
                did = ""
                position = AdActionType.SIGN_IN
                type = 5000
            }
            showRewardVideo(videoParam)
        }
    }
}
