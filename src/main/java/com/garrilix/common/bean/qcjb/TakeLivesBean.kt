/*
 * Models a response of code, message and a nested result of mostly Int fields, all nullable with
 * defaults.
 */
package com.garrilix.common.bean.qcjb

data class TakeLivesBean(
    var code: Int? = 0,
    var msg: String? = "",
    var result: Result? = Result()
) {
    data class Result(
        var video_num: Int? = 0,
        var remove_red_num: Int? = 0,
        var video_day_num: Int? = 0,
        var lives: Int? = 0,
        var next_live_time: Int? = 0,
        var free_power_num_admin: String? = "",
        var free_power_num: Int?=0,
        var revive_num: Int? = 0
    )
}
