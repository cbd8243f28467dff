/*
 * Holds a lottery draw result: success flag, message, balances, remaining draws and countdown,
 * with prize detail nested in JpBean. jp_pos, is_double, jp_data and energy lack defaults and must
 * be supplied.
 */
package com.garrilix.common.bean.ccy

data class AnswerLotteryResultBean(
    var is_success: Int = 0
    , var msg: String = ""

    , var withdraw_tips: String = ""
    , var user_money: String = ""
    , var gold: String = ""


    , var jp_str: String = ""
    , var jp_pos: Int

    , var is_double: Int

    , var jp_data: JpBean

    , var cj_surplus_count: Int = 0 // 剩余抽奖次数
    , var cd_time: Int = 0
    , var energy:Int  //精力值
) {
    data class JpBean(
        var gold: String
        , var user_money: String
        , var withdraw_tips: String
        , var jp_msg: String
        , var is_double: Int
        , var continued_time: String
    )
}
