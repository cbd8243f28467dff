/*
 * Renders daily sign-in reward cells, taking one of two registered layouts per item type. Each
 * cell's look comes from comparing its day with today: earlier days show expired or claimed, later
 * days show locked, and the current day is highlighted. When the list uses a grid, position 6 is
 * given two spans.
 */
package com.garrilix.walk.home.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.walk.R
import me.hgj.jetpackmvvm.ext.view.gone

class SignInTaskNewAdapter : BaseMultiItemQuickAdapter<SignInDataHomeBean.DailyGold, BaseViewHolder>() {

    /**
     * Both layouts must contain itemLay, signDayTv, signStatusTv, signStatusIv and goldTipsTv,
     * because convert looks up all five whatever the type.
     */
    init {
        addItemType(0, R.layout.item_sign_in_task_new_0)
        addItemType(1, R.layout.item_sign_in_task_new_1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val manager = recyclerView.layoutManager
        // The lookup is installed only for a GridLayoutManager and replaces any lookup set
        // earlier; with another manager every item keeps its default size.
        if (manager is GridLayoutManager){
            manager.spanSizeLookup = object :GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // Only the seventh item (position 6) takes two spans; all others take one.
                    return if (position == 6) 2 else 1
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SignInDataHomeBean.DailyGold) {
        val itemLay: View = holder.getView(R.id.itemLay)
        val signDayTv: TextView = holder.getView(R.id.signDayTv)
        val signStatusTv: TextView = holder.getView(R.id.signStatusTv)
        val signStatusIv: ImageView = holder.getView(R.id.signStatusIv)

        val goldTipsTv: ShapeTextView = holder.getView(R.id.goldTipsTv)
        //天数
         signDayTv.text = "第" + item.day + "天"
        if (item.day < item.today) {  //已领取或已过期 is_signed 1 是领取 0 是过期
            // Views are recycled, so each branch resets every view it styles; this past-day branch
            // hides the tag that the other branches may have shown.
            goldTipsTv.gone()
            itemLay.setBackgroundResource(R.drawable.shape_bg_sign_task_item_none)
            signDayTv.setBackgroundResource(R.drawable.shape_bg_sign_task_item_text_none)
            signDayTv.setTextColor(Color.parseColor("#999999"))
            signStatusTv.setTextColor(Color.parseColor("#818181"))
            // This clears the white pill background that the today branch sets on a recycled view.
            signStatusTv.setBackgroundResource(0)
            // Only is_signed 0 shows expired; any other value, not just 1, shows claimed.
            if (item.is_signed == 0) {
                signStatusTv.setText("已过期")
                signStatusIv.setImageResource(R.mipmap.sign_in_dialog_icon_sign_cha)
            }else{
                signStatusTv.setText("已领取")
                signStatusIv.setImageResource(R.mipmap.sign_in_dialog_icon_sign_gou)
            }
        }else if (item.day > item.today) {
            itemLay.setBackgroundResource(R.drawable.shape_bg_sign_task_item_def)
            signDayTv.setBackgroundResource(R.drawable.shape_bg_sign_task_item_text_def)
            signDayTv.setTextColor(Color.parseColor("#99FFFFFF"))
            signStatusTv.setTextColor(Color.parseColor("#99F8511E"))
            signStatusTv.setBackgroundResource(0)
            signStatusTv.setText("待解锁")
            signStatusIv.setImageResource(R.mipmap.sign_in_dialog_icon_gold_mask)
            // The corner tag shows only when jiaobiao is non-empty; visibility is set on every
            // bind because the past-day branch may have hidden it.
            goldTipsTv.setVisibility(if (TextUtils.isEmpty(item.jiaobiao)) View.GONE else View.VISIBLE)
            goldTipsTv.setText(item.jiaobiao)
            // The tag background is rebuilt with a state-specific fill, and intoBackground applies
            // the new drawable.
            val shapeDrawableBuilder = goldTipsTv.getShapeDrawableBuilder()
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#FD776C"))
            shapeDrawableBuilder.intoBackground()
            goldTipsTv.setTextColor(Color.parseColor("#99FFFFFF"))
        }else{
            itemLay.setBackgroundResource(R.drawable.shape_bg_sign_task_item_select)
            signDayTv.setBackgroundResource(0)
            signDayTv.setTextColor(Color.parseColor("#FFFFFF"))
            signStatusTv.setTextColor(Color.parseColor("#F8511E"))
            signStatusTv.setBackgroundResource(R.drawable.bg_shape_white_16)
            signStatusTv.setText("待提现")
            signStatusIv.setImageResource(R.mipmap.sign_in_dialog_icon_gold)
            goldTipsTv.setVisibility(if (TextUtils.isEmpty(item.jiaobiao)) View.GONE else View.VISIBLE)
            goldTipsTv.setText(item.jiaobiao)
            val shapeDrawableBuilder = goldTipsTv.getShapeDrawableBuilder()
            shapeDrawableBuilder.setSolidColor(Color.parseColor("#FF2B2B"))
            shapeDrawableBuilder.intoBackground()
            goldTipsTv.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
