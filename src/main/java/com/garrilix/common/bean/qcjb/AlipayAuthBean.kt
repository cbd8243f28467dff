/*
 * All fields are nullable with defaults, so both classes can be built with no arguments.
 */
package com.garrilix.common.bean.qcjb

data class AlipayAuthBean(
    var code: Int? =0,
    var msg: String? = "",
    var result: Result? = Result()
){
    data class Result(
        var auth_str: String? = ""
    )
}
