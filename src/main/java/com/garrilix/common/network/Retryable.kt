package com.garrilix.common.network

/** 可重新请求的页面 */
interface Retryable {
    fun retry()
}
