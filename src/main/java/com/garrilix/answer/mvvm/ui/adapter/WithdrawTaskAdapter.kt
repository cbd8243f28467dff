/*
 * Binds a withdrawal rule row through data binding. Progress is the user's level toward the rule's
 * required level. The amount falls back to a placeholder when missing. A status code sets the
 * button's text, colours and whether it can be tapped. Pending bindings are flushed at the end.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrilix.answer.R
import com.garrilix.answer.databinding.ItemWithdrawTaskBinding
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import kotlin.math.min

/**
 * 描述　:提现进度
 */
class WithdrawTaskAdapter : BaseQuickAdapter<AnswerWithdrawBean.Result.Rule_list, BaseDataBindingHolder<ItemWithdrawTaskBinding>>(R.layout.item_withdraw_task){

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemWithdrawTaskBinding>, item: AnswerWithdrawBean.Result.Rule_list) {
        val binding = holder.dataBinding
        binding?.setItem(item)
        binding?. run {
            pbLevel.run {
                // A null level gives a max of 0.
                setMax(item.level?:0)
                // Clamped to the max so the bar cannot overflow. User level 12 against level 10
                // shows 10 of 10, and user level 3 shows 3 of 10; a null on either side counts as
                // 0.
                setProgress(min(item.user_level?:0, item.level ?: 0))
            }

            // TextUtils.isEmpty is true for null and for "", so both show the placeholder.
            tvWithdraw.text = if (TextUtils.isEmpty(item.money_text)) "???元" else item.money_text

            // Status 1 and 2 are tappable, blue and orange. Status 3 (withdrawn) and 5
            // (transferring) are grey and disabled. Any other value, 4 included, gets an enabled
            // blue button with empty text.
            when (item.withdraw_status) {
                1 -> {//去闯关
                    btnWithdraw.run {
                        text = "去闯关"
                        setBackgroundResource(R.mipmap.btn_withdraw_blue)
                        strokeColor = context.getColor(R.color.color_1371C2)
                        isEnabled = true
                    }
                }
                2 -> {//立即提现
                    btnWithdraw.run {
                        text = "立即提现"
                        setBackgroundResource(R.mipmap.btn_withdraw_orange)
                        strokeColor = context.getColor(R.color.color_CD660A)
                        isEnabled = true
                    }
                }
                3 -> {//已提现
                    btnWithdraw.run {
                        text = "已提现"
                        setBackgroundResource(R.mipmap.btn_withdraw_gray)
                        strokeColor = context.getColor(R.color.color_A2A2A2)
                        isEnabled = false
                    }
                }
                5 -> {//正在转账
                    btnWithdraw.run {
                        text = "正在转账"
                        setBackgroundResource(R.mipmap.btn_withdraw_gray)
                        strokeColor = context.getColor(R.color.color_A2A2A2)
                        isEnabled = false
                    }
                }
                else -> {
                    btnWithdraw.run {
                        text = ""
                        setBackgroundResource(R.mipmap.btn_withdraw_blue)
                        strokeColor = context.getColor(R.color.color_1371C2)
                        isEnabled = true
                    }
                }
            }
        }
        // Applies binding changes now so the row is not drawn with stale data.
        binding?.executePendingBindings()
    }
}
