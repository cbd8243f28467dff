/*
 * Renders one level cell of the idiom level screen: an optional withdrawal note above a badge
 * whose text, colour and background depend on the level status. Each bind sets every property of
 * both views for every status. Recycled holders therefore never keep a previous row's look.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.ccy.IdiomCGInfoBean

/**
 * 描述　:成语答题二级界面对应的 适配器
 */
class AnswerLevelAdapter  :
    BaseQuickAdapter<IdiomCGInfoBean.IdiomLevel, BaseViewHolder>(R.layout.item_answer_idiom_level) {

    override fun convert(holder: BaseViewHolder, item: IdiomCGInfoBean.IdiomLevel) {
        holder.run {
            val passNumTv = getView<TextView>(R.id.passNumTv)
            val txDesTv = getView<TextView>(R.id.txDesTv)
            // A null or empty note hides the view and clears its animation, so a recycled row that
            // had a note stops animating.
            if (item.withdraMsg==null|| item.withdraMsg!!.isEmpty()) {
                txDesTv.text = ""
                txDesTv.visibility= View.GONE
                txDesTv.clearAnimation()
            }
            else{
                txDesTv.text = item.withdraMsg
                txDesTv.visibility= View.VISIBLE
                txDesTv.setAnimation(AnimationUtils.loadAnimation(txDesTv.context, R.anim.dialog_anwer_level_anim))
            }

            // Status 2 marks the current level with white text on the selected background. Status
            // 1 is a passed level, shown as "N\n关" in the same brown at alpha 0x80, about half
            // transparent. Status 0 and any unknown value look the same: solid brown "N\n关".
            // Status 3 shows an ellipsis instead of a number. For example, gkNum 7 with status 1
            // renders a faded "7\n关".
            when (item.gkStatus) {
                //当前关卡
                2 -> {
                    passNumTv.setTextColor(Color.WHITE)
                    passNumTv.text = "当前\n关卡"
                    passNumTv.setBackgroundResource(R.mipmap.answer_img_guanqia_selected)
                }
                //通过关卡
                1 -> {
                    // "#806E3C28" is ARGB: the same colour as "#6E3C28" with alpha 0x80.
                    passNumTv.setTextColor(Color.parseColor("#806E3C28"))
                    passNumTv.text = "${item.gkNum}\n关"
                    passNumTv.setBackgroundResource(R.mipmap.answer_img_guanqia_normal)
                }
                //未通过关卡
                0 -> {
                    passNumTv.setTextColor(Color.parseColor("#6E3C28"))
                    passNumTv.text = "${item.gkNum}\n关"
                    passNumTv.setBackgroundResource(R.mipmap.answer_img_guanqia_normal)
                }
                3 -> {
                    passNumTv.setTextColor(Color.parseColor("#6E3C28"))
                    passNumTv.text = "……"
                    passNumTv.setBackgroundResource(R.mipmap.answer_img_guanqia_normal)
                }
                else -> {
                    passNumTv.setTextColor(Color.parseColor("#6E3C28"))
                    passNumTv.text = "${item.gkNum}\n关"
                    passNumTv.setBackgroundResource(R.mipmap.answer_img_guanqia_normal)
                }
            }
        }
    }
}
