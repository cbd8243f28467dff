/*
 * Holds a sign-in response: code, message and a result with a finish flag, title and one entry per
 * day.
 */
package com.garrilix.common.bean.qcjb

/**
 * 签到
 */
data class AnswerSignInBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result(),
) {
    data class Result(
        var signed_finish: Boolean? = false,
        var sign_title: String? = "",
        var daily_gold: List<Daily_gold>? = emptyList()
    ) {
        /**
         * Every property is nullable; date, is_repair and money_title default to null, while the
         * others default to zero, false or empty text.
         */
        data class Daily_gold(
            var is_signed: Int? = 0,
            var status: String? = "",
            var is_today: Boolean? = false,
            var day: Int? = 0,
            var money: String? = "",
            var video_money: String? = "",
            var date: String? = null,
            var is_repair: Int? = null,
            var money_title: String? = null,
            var select: Boolean? = false,
            var today: Int? = 0
        )

    }
}
