package com.garrilix.common.model.callshow

import java.io.Serializable

/** 视频列表 */
data class VideoTypeListBean(var code: Int = 0, var msg: String? = "", var result: Result? = Result()) {
    data class Result(var data: Data = Data()) {
        data class Data(var retcode: String = "", var data: List<Data_2> = listOf()) {
            data class Data(var id: String = "", var nm: String = "", var url: String = "", var pvurl: String = "") : Serializable

            /** url 是视频文件, ringurl 是设为视频铃声的网页 */
            data class Data_2(
                var id: String = "", var nm: String = "", var store_num: String = "", var pvurl: String = "", var url: String = "",
                var ringurl: String = ""
            ) : Serializable
        }
    }
}
