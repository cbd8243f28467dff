package com.garrilix.common.model.callshow

/** 铃声热搜词 */
data class SoundHotListBean(var code: Int = 0, var msg: String? = "", var result: Result? = Result()) {
    data class Result(var data: Data = Data()) {
        data class Data(var data: List<String> = listOf())
    }
}
