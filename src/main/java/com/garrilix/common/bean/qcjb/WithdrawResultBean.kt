/*
 * Models a withdrawal response: status code, message and nested payout details.
 */
package com.garrilix.common.bean.qcjb

data class WithdrawResultBean (
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    /**
     * Fields are nullable but start as zero or empty unless set.
     */
    data class Result(
        var wechat_account: String? = "",
        var money: String? = "",
        var contact_tips: Int? = 0,
        var withdraw_tips: String? = "",
        var withdraw_tips_title: String? = "",
        var prepay: String? = "",
        var risk: Int? = 0,
        var risk_tips: String? = ""
    )
}
