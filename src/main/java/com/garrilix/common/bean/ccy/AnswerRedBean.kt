package com.garrilix.common.bean.ccy

/** 答题红包项 */
data class AnswerRedBean(var status: Int = 0, var index: Int = 0)
