/*
 * Holds a Gson-mapped reply with a numeric code, a message and a result wrapping a list of Sh
 * entries, each with an id, an image string and three text strings; every property has a default,
 * so absent keys leave zero or empty values.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolMainModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("sh_list")
        var shList: List<Sh> = listOf()
    ) {
        data class Sh(
            @SerializedName("id")
            var id: Int = 0,
            @SerializedName("img")
            var img: String = "",
            @SerializedName("t1")
            var t1: String = "",
            @SerializedName("t2")
            var t2: String = "",
            @SerializedName("t3")
            var t3: String = ""
        )
    }
}
