package com.garrilix.common.bean

/** 检测升级结果 */
data class UpdateInfoBean(var version: String? = "", var url: String? = "", var content: String? = "")
