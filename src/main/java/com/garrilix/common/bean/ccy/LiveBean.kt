package com.garrilix.common.bean.ccy

/** 体力 */
data class LiveBean(
    var lives: Int = 0,
    var next_live_time: Int = 0,
    var free_power_num: Int = 0,
    var free_power_num_admin: String? = ""
)
