package com.garrilix.common.model.callshow

/** 铃声栏目 */
data class SoundTypeBean(var code: Int = 0, var msg: String? = "", var result: Result? = Result()) {
    class Result
}
