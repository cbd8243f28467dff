package com.garrilix.common.bean

/** 请求失败：是否接口错误、错误码、错误信息 */
data class RequestFailModel(val flag: Boolean, val code: Int, val errMsg: String)
