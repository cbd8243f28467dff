/*
 * Models a response giving daily task progress for four categories, each defaulted to an empty
 * Task.
 */
package com.garrilix.common.bean.qcjb

/**
 * @description 每日提现限制信息
 *
 */
data class DailyTaskResultBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
){
    data class Result(
        var cgrwtx: Task? = Task(),
        var zqrwtx: Task? = Task(),
        var hbyrwtx: Task? = Task(),
        var qhbrwtx: Task? = Task()
    ){
        /**
         * Counts default to zero and is_tx to false.
         */
        data class Task(
            var need_num: Int = 0,
            var finish_num: Int = 0,
            var is_tx: Boolean = false
        )
    }
}
