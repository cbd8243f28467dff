package com.garrilix.common.network

/** 接口请求状态 */
enum class Status {
    LOADING, SUCCESS, EMPTY, ERROR
}
