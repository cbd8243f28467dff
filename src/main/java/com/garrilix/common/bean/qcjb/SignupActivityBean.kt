/*
 * Models a signup response: code, message and a nested result, each field nullable but defaulted.
 */
package com.garrilix.common.bean.qcjb

data class SignupActivityBean(
    var code: Int? = 0,
    var msg: String?= "",
    var result: Result? = Result()
){
    data class Result(
        var bm_is_success: String? = "0",
        var msg: String?= ""
    )
}
