package com.garrilix.common.model.callshow

/** 铃声栏目 */
data class SoundTypeBean(var code: Int = 0, var msg: String? = "", var result: Result? = Result()) {
    data class Result(var data: Data = Data()) {
        data class Data(var retcode: String = "", var data: List<Data_2> = listOf()) {
            data class Data_2(var id: String = "", var name: String = "")
        }
    }
}
