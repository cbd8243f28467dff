package com.garrilix.common.model.callshow

import java.io.Serializable

/** 铃声列表 */
data class SoundTypeListBean(var code: Int = 0, var msg: String? = "", var result: Result? = Result()) {
    data class Result(var data: Data = Data()) {
        data class Data(var retcode: String = "", var data: List<Data_2> = listOf()) {
            data class Data(
                var audiourl: String = "", var title: String = "", var singer: String = "",
                var imgurl: String = "", var is_store: String = "0"
            ) : Serializable

            data class Data_2(
                var id: String = "", var title: String = "", var singer: String = "", var audiourl: String = "",
                var imgurl: String = "", var duration: String = "", var listencount: String = "",
                var isPlay: Boolean? = false, var isUse: Boolean? = false, var select: Boolean = false,
                var ringurl: String = "" // 设为手机铃声的网页
            ) : Serializable {
                @set:JvmName("set_storeValue")
                var _store: String = "0"

                fun set_store(store: String) {
                    _store = store
                }
            }
        }
    }
}
