/*
 * Models a JSON reply read with Gson: a status code, a message and a result holding a list of
 * entries, each with an id, store status, title, name, vidio string and display flags.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolBatteryChargingVideoModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("list")
        var list: List<MyList> = listOf()
    ) {
        data class MyList(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("store_status")
            var storeStatus: Int = 0,
            @SerializedName("title")
            var title: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("vidio")
            var vidio: String = "",
            @SerializedName("is_play")
            var isPlay: Boolean = false,
            @SerializedName("is_use")
            var isUse: Boolean = false,
            @SerializedName("is_top")
            var isTop: Boolean = false,
            @SerializedName("is_show_delete")
            var isShowDelete: Boolean  = false,
        ):Serializable
    }
}
