/*
 * Binds each key of the idiom answer keyboard: it shows the key's character, hides it once
 * complete or hidden, and sets whether it can be tapped. Binding also handles two one-shot flags
 * in the bean, replaying a tap or scheduling a guide over the key. Each flag is cleared as soon as
 * it is handled, so rebinding the same item does not repeat it. Dismissing the guide saves that it
 * was seen, taps the key and calls the optional finishAnswerGuide.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.app.Activity
import android.util.Log
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.walk.AnswerKeyBean
import unnamed.CircleShape
import unnamed.DensityUtils2
import unnamed.SpHelper

/**
 * 描述　:成语答题 - 键盘的类型
 */
class AnswerIdiomKeyAdapter(private val finishAnswerGuide: (() -> Unit)?=null) :
    BaseQuickAdapter<AnswerKeyBean, BaseViewHolder>(R.layout.model_item_answer_idiom_key) {

    override fun convert(holder: BaseViewHolder, item: AnswerKeyBean) {
        holder.setText(R.id.idiomKeyTv, item.answer_str)
        if (item.isComplete){//完成
            holder.itemView.isEnabled = false
            holder.setVisible(R.id.idiomKeyTv, false)
        }
        else{
            holder.setVisible(R.id.idiomKeyTv, !item.isHide)
        }
        // A completed key can never be tapped, even when isKeyEnable is true; the text view's
        // enabled state follows isKeyEnable alone.
        holder.itemView.isEnabled = item.isKeyEnable && !item.isComplete
        holder.setEnabled(R.id.idiomKeyTv, item.isKeyEnable)
        if (item.isAutoClick){
            // Fires whatever click listener is attached to the item view, as if the user had
            // tapped the key.
            holder.itemView.performClick()
            item.isAutoClick = false
        }
        if (item.isShowGuide){
            Log.d("答题引导22","")
            item.isShowGuide = false
            // Posted so the guide runs after this bind pass, once the key view is attached and
            // laid out.
            holder.itemView.post {
                showGuide(holder)
            }
        }
    }

    /**
     * 引导提示
     */
    fun showGuide(holder: BaseViewHolder) {
        val mGuide = GuideBuilder()
        mGuide.ᤈ(holder.itemView.findViewById(R.id.idiomKeyTv))
        mGuide.ಕ(180)
        mGuide.ܙ(DensityUtils2.dp2px(10f))
        mGuide.ೡ(object : GuideBuilder.u1418 {
            override fun onShown() {}

            override fun ಕ() {

            }

            override fun आ() {

            }

            // The guide's dismissal counts as a press of the highlighted key, so the answer flow
            // carries on without a second tap.
            override fun onDismiss() {
                SpHelper.instance.putBoolean("KEY_ANSWER_GUIDE_2", true)
                holder.itemView.performClick()
                finishAnswerGuide?.invoke()
            }
        })
        mGuide.आ(CircleShape())
        val controller = mGuide.ᐘ()
        // The item view's context must be an Activity, or this cast throws ClassCastException.
        controller.ೡ(holder.itemView.context as Activity)
    }

}
