package com.garrilix.common.bean.qcjb

data class YiDunVerifyBean(var code: Int? = 0, var msg: String? = "", var result: Result? = Result()) {
    data class Result(var result: Boolean = false)
}
