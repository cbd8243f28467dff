/*
 * Binds one day of the sign-in calendar. The day label reads "今天" or "第N天". Styling comes from
 * three cases, tested in order: selected and signed, then today, then any other day. Each case
 * sets the day label, money background, reward icon and stamp visibility. The item view is enabled
 * only for signed days.
 */
package com.garrilix.answer.mvvm.ui.adapter

import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

/**
 * 描述　:签到
 */
class SignInQYAdapter :
    BaseQuickAdapter<AnswerSignInBean.Result.Daily_gold, BaseViewHolder>(R.layout.item_answer_qy_sign_in) {

    override fun convert(holder: BaseViewHolder, item: AnswerSignInBean.Result.Daily_gold) {
        val tv_day = holder.getView<TextView>(R.id.tv_day)
        val tv_money = holder.getView<TextView>(R.id.tv_money)
        val iv_sign_success = holder.getView<ImageView>(R.id.iv_sign_success)
        val iv_red_pocket = holder.getView<ImageView>(R.id.iv_red_pocket)

        tv_day.text = if (item.is_today == true) {
            "今天"
        } else {
            "第${item.day}天"
        }

        tv_money.text = item.money_title.toString()
        // is_signed must be exactly 1; null or any other value disables the item.
        holder.itemView.isEnabled = item.`is_signed` == 1

        // Takes priority over the today case. A selected, signed today gets the white header and
        // the plain signing background. A selected, signed earlier day gets the red header and the
        // "bu" background.
        if (item.select == true && item.`is_signed` == 1) {
            if (item.is_today == true) {//当天领取了
                tv_day.setTextColor(tv_day.context.getColor(R.color.white))
                tv_day.setBackgroundResource(R.mipmap.bg_sign_in_day)
                tv_day.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

                tv_money.setBackgroundResource(R.mipmap.bg_item_signing)
                iv_red_pocket.setImageResource(R.mipmap.home_energy)
                iv_sign_success.gone()
            } else {
                tv_day.setTextColor(tv_day.context.getColor(R.color.white))
                tv_day.setBackgroundResource(R.mipmap.bg_sign_in_day_red)
                tv_day.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

                tv_money.setBackgroundResource(R.mipmap.bg_item_signing_bu)
                iv_red_pocket.setImageResource(R.mipmap.img_energy_red)
                iv_sign_success.gone()
            }

        } else if (item.is_today == true){//当天
            if (item.select == true) {
                tv_day.setTextColor(tv_day.context.getColor(R.color.white))
                tv_day.setBackgroundResource(R.mipmap.bg_sign_in_day)
                tv_day.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            } else {
                tv_day.setTextColor(tv_day.context.getColor(R.color.color_896433))
                tv_day.setBackgroundResource(0)
                tv_day.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }

            if (item.`is_signed` == 1) {
                tv_money.setBackgroundResource(R.mipmap.bg_item_signing_none)
                iv_red_pocket.setImageResource(R.mipmap.home_energy)
                iv_sign_success.gone()
            } else {
                iv_sign_success.visible()
                tv_money.setBackgroundResource(R.mipmap.bg_item_unsigned_in)
                iv_red_pocket.setImageResource(R.mipmap.img_energy_gray)
                // Status "未领取" gets the expired stamp; any other status gets the claimed stamp.
                iv_sign_success.setImageResource(if (TextUtils.equals("未领取",item.status)) R.mipmap.pic_sign_yiguoqi else R.mipmap.pic_sign_yilingqu)
            }
        } else {//往期
            tv_day.setTextColor(tv_day.context.getColor(R.color.color_896433))
            tv_day.setBackgroundResource(0)
            tv_day.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

            if (item.`is_signed` == 1) {//已领取 领取标记
                tv_money.setBackgroundResource(R.mipmap.bg_item_signing_bu_none)
                iv_red_pocket.setImageResource(R.mipmap.img_energy_red)
                iv_sign_success.gone()
            } else {
                tv_money.setBackgroundResource(R.mipmap.bg_item_unsigned_in)

                if (TextUtils.equals("未领取",item.status)) {
                    // Nulls count as 0. Day 2 with today 5 is expired and gets the grey icon plus
                    // stamp. Day 6 with today 5 keeps the normal icon with no stamp.
                    if(item.day?:0 < (item.today?:0)) {//已过期
                        iv_sign_success.visible()
                        iv_red_pocket.setImageResource(R.mipmap.img_energy_gray)
                        iv_sign_success.setImageResource(R.mipmap.pic_sign_yiguoqi)
                    }else{
                        iv_red_pocket.setImageResource(R.mipmap.home_energy)
                        iv_sign_success.gone()
                    }
                } else {//已领取 领取标记
                    iv_sign_success.visible()
                    iv_red_pocket.setImageResource(R.mipmap.img_energy_gray)
                    iv_sign_success.setImageResource(R.mipmap.pic_sign_yilingqu)
                }
            }
        }
    }
}
