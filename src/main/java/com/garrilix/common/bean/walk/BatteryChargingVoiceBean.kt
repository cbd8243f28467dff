/*
 * Models a JSON response whose fields Gson maps by their serialized names: a numeric code and a
 * message wrap a result, and the result holds a list of entries.
 */
package com.garrilix.common.bean.walk

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for this class and for each nested one.
 */
data class BatteryChargingVoiceBean(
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
        /**
         * Each entry pairs display strings and a media URL with three boolean flags, all false
         * unless set.
         */
        data class MyList(
            @SerializedName("bg_img")
            var bgImg: String = "",
            @SerializedName("btn_text")
            var btnText: String = "",
            @SerializedName("mp3_url")
            var mp3Url: String = "",
            @SerializedName("time")
            var time: String = "",
            @SerializedName("title")
            var title: String = "",
            @SerializedName("num")
            var num: String = "",
            @SerializedName("is_play")
            var isPlay: Boolean = false,
            @SerializedName("is_use")
            var isUse: Boolean = false,
            @SerializedName("is_top")
            var isTop: Boolean = false
        )
    }
}
