package com.garrilix.common.bean.ccy

/** 答题页信息 */
data class AnswerPageBean(var remove_red_num: Int = 0, var withdrawalLimit: Double = 0.0, var live: LiveBean? = null)
