/*
 * An outer code and message wrap a result that has its own code, message and obj.
 */
package com.garrilix.common.bean.qcjb

data class SendCodeBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var code: Int? = 0,
        var msg: String? = "",
        var obj: String? = ""
    )
}
