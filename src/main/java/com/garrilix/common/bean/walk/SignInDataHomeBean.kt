/*
 * Holds the sign-in screen data: a mutable list of per-day reward entries plus the signed_finish
 * and bind_ali flags. Each entry implements MultiItemEntity, so a multi-type list adapter can
 * choose its layout from itemType.
 */
package com.garrilix.common.bean.walk

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignInDataHomeBean(var daily_gold: MutableList<DailyGold>,var signed_finish:Boolean,var bind_ali:Boolean) {
    /**
     * itemType defaults to 0, so every entry shares one layout unless a caller sets another value.
     * is_signed is an Int, unlike the Boolean flags beside it.
     */
    data class DailyGold(var jlsp_num: Int, //激励视频可获取次数
                         var captcha_id:String?,
                         var verify_mode:String?,
                         var is_verify_captcha:Boolean, //是否验证风控接口
                         var is_verify_phone:Boolean, //是否验证过手机号
                         var today_is_qdtx:Boolean,  //是否是签到的提现天
                         var jiaobiao: String?, //角标
                         var today: Int, //签到天（1，2，3）
                         var day: Int, //日（几号）
                         var is_signed:Int, //是否签到
                         var is_today:Boolean, //是否是当天
                         var money: Float, //金额
                         var status: String,
                         var type: String,
                         override var itemType: Int=0):MultiItemEntity{//列表项类型
    }
}
