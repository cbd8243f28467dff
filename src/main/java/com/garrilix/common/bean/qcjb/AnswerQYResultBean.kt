/*
 * Response holder pairing code and msg with a Result of bm_ and cg_ fields.
 */
package com.garrilix.common.bean.qcjb

data class AnswerQYResultBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    /**
     * Every field has a default, so Result() needs no arguments.
     */
    data class Result(
        var bm_cg_status: Int? = 0,
        var bm_surplus_count: Int? = 0,
        var bm_msg: String? = "",
        var cg_num: Int? = 0,
        var cg_msg: String? = ""
    )


}
