/*
 * Holds a response of code, message and a result wrapping a list of broadcast entries, each with
 * name, picture, message and time text.
 */
package com.garrilix.common.bean.qcjb

data class AnswerRollingBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result(),
) {
    data class Result(
        val broadcastList: List<BroadcastList>? = emptyList()
    ) {
        data class BroadcastList(
            val name: String? = "",
            val pic: String? = "",
            val msg: String? = "",
            val time_msg: String? = "",
        )
    }
}
