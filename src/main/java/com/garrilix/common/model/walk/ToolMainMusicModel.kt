/*
 * Holds a Gson-mapped reply whose result wraps a list of Ylist entries, each with a level, an mb3
 * string, two image strings and two text strings.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName
import unnamed.ItemTypeProvider

data class ToolMainMusicModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("ylist")
        var ylist: List<Ylist> = listOf()
    ) {
        /**
         * spanSize and itemType have no SerializedName, so Gson fills them only from keys with
         * those exact names; otherwise both stay 1, and itemType fulfils the ItemTypeProvider
         * member.
         */
        data class Ylist(
            @SerializedName("level")
            var level: String = "",
            @SerializedName("mb3")
            var mb3: String = "",
            @SerializedName("mb3_img1")
            var mb3Img1: String = "",
            @SerializedName("mb3_img2")
            var mb3Img2: String = "",
            @SerializedName("mb3_txt1")
            var mb3Txt1: String = "",
            @SerializedName("mb3_txt2")
            var mb3Txt2: String = "",
            var spanSize: Int = 1,
            override var itemType: Int = 1
        ) : ItemTypeProvider
    }
}
