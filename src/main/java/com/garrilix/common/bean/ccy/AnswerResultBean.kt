package com.garrilix.common.bean.ccy

import com.google.gson.annotations.SerializedName

/** 提交答案结果 */
data class AnswerResultBean(
    var isRight: Boolean = false,
    var isFinishCg: Boolean = false,
    var level_rate_start: Int = 0,
    var level_rate_end: Int = 0,
    var level_video_switch: Int = 0,
    var isQuestion_red_record: Boolean = false,
    @SerializedName("is_first_get_question_red") var isIs_first_get_question_red: Boolean = false,
    var withdraw_rate_start: Int = 0,
    var withdraw_rate_end: Int = 0,
    var withdraw_rule_msg: String? = "",
    var user_live: LiveBean? = null
)
