package com.garrilix.common.bean.ccy

data class AnswerLotteryPageBean(var cj_surplus_count:Int=0
                                , var cd_time:Int=0     //倒计时时间
                                 ,var is_not_skip_ad:Boolean   //true 显示强制看广告  false 直接有抽奖机
)
