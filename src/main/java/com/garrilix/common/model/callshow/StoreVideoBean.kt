package com.garrilix.common.model.callshow

/** 收藏视频结果 */
data class StoreVideoBean(var id: String? = "", var store_num: String? = "")
