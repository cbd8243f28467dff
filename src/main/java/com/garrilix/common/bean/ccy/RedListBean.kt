package com.garrilix.common.bean.ccy

/** 答题红包列表 */
data class RedListBean(var is_guide: String? = "", var list: List<AnswerRedBean>? = null)
