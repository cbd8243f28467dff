package com.garrilix.common.bean.ccy

import com.garrilix.common.bean.UserProfileBean
import com.google.gson.annotations.SerializedName

/** 成语题目及关卡信息 */
data class QuestionIdiomBean(
    var questions: QuestionsBean? = null,
    var live: LiveBean? = null,
    var cgInfo: IdiomCGInfoBean? = null,
    var level_rate_start: Int = 0,
    var level_rate_end: Int = 0,
    var level_video_switch: Int = 0,
    var withdraw_rate_start: Int = 0,
    var withdraw_rate_end: Int = 0,
    var isQuestion_red_record: Boolean = false,
    @SerializedName("is_first_get_question_red") var isIs_first_get_question_red: Boolean = false,
    var user_flow_Nums: Int = 0,
    var withdrawal_limit: Double = 0.0,
    var remove_red_num: Int = 0,
    var withdraw_rule_num: Int = 0,
    var withdraw_rule_money: Double = 0.0,
    var ti_li_url: String? = "",
    var user_profile: UserProfileBean? = null
)

data class QuestionsBean(
    var id: Int = 0,
    var question_num: Int = 0,
    var idiom: MutableList<IdiomCharsBean>? = null,
    var answer_str: List<String>? = null
)

data class IdiomCharsBean(
    var chars: String? = "",
    var grids: MutableList<GridsBean>? = null,
    var isComplete: Boolean = false,
    @SerializedName("hasSpace") var isHasSpace: Boolean = false
) {
    data class GridsBean(
        var id: Int = 0,
        var idiom: String? = "",
        var rightKey: String? = "",
        var isSpace: Boolean = false,
        var isSelect: Boolean = false,
        var isComplete: Boolean = false,
        var isShowAnim: Boolean = false,
        var isDisIdiom: Boolean = false,
        var disIdiom: String? = ""
    ) {
        fun resetBean() {
            idiom = ""; isSelect = false; isComplete = false; isShowAnim = false
        }
    }
}
