/*
 * Sign-in response whose result keeps gold as a String and signDay as an Int.
 */
package com.garrilix.common.bean.qcjb

data class SignInResultBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var gold: String? = "",
        var signDay: Int? = 0
    )
}
