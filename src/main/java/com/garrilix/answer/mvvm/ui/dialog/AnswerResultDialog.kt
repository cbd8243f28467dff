/*
 * Shows the end-of-quiz result. When mType is 0 it shows a fixed cash reward line. Any other mType
 * shows the levels passed, a message and the remaining chances from dataBean. The main button
 * reports 0 and the chance button reports 1 through callBack, and both dismiss the dialog. The
 * close button dismisses and then calls closeListener.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerResultBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.AnswerQYResultBean
import com.garrilix.common.utils.ClickThrottle

/**
 * 描述: 答题结果弹窗
 */

@SuppressLint("ViewConstructor")
class AnswerResultDialog(
    mActivity: Activity,
    private val mType: Int,
    private val dataBean: AnswerQYResultBean.Result?,
    private val callBack: (type: Int) -> Unit,
    private val closeListener: () -> Unit
) : BaseCenterPopup(mActivity) {

    private var binding: DialogAnswerResultBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_answer_result
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        binding = DataBindingUtil.bind<DialogAnswerResultBinding>(popupImplView)
        binding?.run {
            setType(mType)
            setListener(ResultClickHandler())
        }

        if (mType == 0) {
            val spannableJz = SpannableString("您已获得1000元现金奖励")
            // In "您已获得1000元现金奖励", indices 4 to 8 (end exclusive) are "1000". So the size span
            // covers just the digits, and the colour span, which ends at 9, also covers "元".
            spannableJz.setSpan(AbsoluteSizeSpan(39, true), 4, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            spannableJz.setSpan(ForegroundColorSpan(getContext().getColor(R.color.color_F34229)), 4, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            binding?.tvTotalNum?.text = spannableJz
        } else {
            val cgNum = dataBean?.cg_num
            val spannableCG = SpannableString("您一共闯过${cgNum}关")
            // Index 5 is just past the five-character prefix, and endIndex leaves out the closing
            // "关". For cg_num 12 the text has length 8, so both spans cover indices 5 and 6, which
            // hold "12".
            val endIndex = spannableCG.length - 1

            spannableCG.setSpan(AbsoluteSizeSpan(44, true), 5, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableCG.setSpan(ForegroundColorSpan(getContext().getColor(R.color.color_F34229)), 5, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding?.run {
                tvRegretFail.text = spannableCG
                tvPassNumDes.text = dataBean?.cg_msg

                // A null or non-positive count changes the button text to "我知道了". onButtonClick
                // checks for that text and then closes without calling callBack.
                if ((dataBean?.bm_surplus_count ?: 0) <= 0) {
                    tvShare.text = "我知道了"
                }

                tvRentNum.text = "还剩${dataBean?.bm_surplus_count}次机会"
            }
        }
    }

    inner class ResultClickHandler() {
        fun onChanceClick() {
            if (!ClickThrottle.isGeneralClickAllowed()) {
                return
            }
            callBack(1)
            dismiss()
        }

        /**
         * The view must be a TextView. Its current text, not mType, decides whether the click only
         * dismisses or also reports 0.
         */
        fun onButtonClick(v: View) {
            if (!ClickThrottle.isGeneralClickAllowed()) {
                return
            }
            if (TextUtils.equals((v as TextView).text, "我知道了")) {
                dismiss()
                return
            }
            callBack(0)
            dismiss()
        }

        /**
         * Unlike the other handlers, this one has no click throttle.
         */
        fun onCloseClick() {
            dismiss()
            closeListener()
        }
    }
}
