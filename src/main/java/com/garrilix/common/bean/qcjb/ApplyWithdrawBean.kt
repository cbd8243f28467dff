/*
 * Models the withdrawal-application response as a code, a message and a nested result.
 */
package com.garrilix.common.bean.qcjb

//申请提现的结果
data class ApplyWithdrawBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var msg: String? = "",
        var is_success: String? = ""
    )
}
