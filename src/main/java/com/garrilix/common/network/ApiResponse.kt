package com.garrilix.common.network

/**
 * 页面持有的接口状态：状态、数据与错误信息
 */
class ApiResponse<T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        @JvmStatic
        fun <T> loading(data: T?) = ApiResponse(Status.LOADING, data, null)

        @JvmStatic
        fun <T> success(data: T?) = ApiResponse(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> empty(data: T?) = ApiResponse(Status.EMPTY, data, null)

        @JvmStatic
        fun <T> error(message: String?) = ApiResponse<T>(Status.ERROR, null, message)

        @JvmStatic
        fun <T> failure(message: String?) = ApiResponse<T>(Status.ERROR, null, message)
    }
}
