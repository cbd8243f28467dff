package com.garrilix.common.bean.ccy

/** 答题红包列表 */
data class RedListBean(var list: List<AnswerRedBean>? = null)
