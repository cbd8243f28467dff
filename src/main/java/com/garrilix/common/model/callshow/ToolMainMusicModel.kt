/*
 * Gson-bound data model for a JSON response: an outer envelope carrying a numeric code, a message
 * and a result object, where the result holds three lists of image, item and carousel-style
 * entries. Every property has a default, so keys missing from the JSON keep zero, false,
 * empty-string or empty-list values.
 */
package com.garrilix.common.model.callshow

import com.google.gson.annotations.SerializedName

/**
 * Because all constructor parameters have defaults, Kotlin generates a no-argument constructor,
 * which Gson can use before filling in present keys.
 */
data class ToolMainMusicModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * An absent array key leaves its list empty, so callers can iterate without a presence check.
     */
    data class Result(
        @SerializedName("img_list")
        var imgList: List<Img> = listOf(),
        @SerializedName("jing_xuan")
        var jingXuan: List<JingXuan> = listOf(),
        @SerializedName("lunbo")
        var lunbo: List<Lunbo> = listOf()
    ) {
        data class Img(
            @SerializedName("img")
            var img: String = "",
            @SerializedName("text")
            var text: String = ""
        )

        /**
         * The JSON key "0" is not a legal Kotlin identifier, so x0 receives it through
         * SerializedName.
         */
        data class JingXuan(
            @SerializedName("desc")
            var desc: String = "",
            @SerializedName("detimg")
            var detimg: String = "",
            @SerializedName("id")
            var id: String = "",
            @SerializedName("intro")
            var intro: String = "",
            @SerializedName("num")
            var num: Int = 0,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("simg")
            var simg: String = "",
            @SerializedName("targetid")
            var targetid: String = "",
            @SerializedName("type")
            var type: String = "",
            @SerializedName("0")
            var x0: Boolean = false
        )

        /**
         * Shares its five JSON keys with JingXuan but omits the descriptive and count fields.
         */
        data class Lunbo(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("simg")
            var simg: String = "",
            @SerializedName("targetid")
            var targetid: String = "",
            @SerializedName("type")
            var type: String = ""
        )
    }
}
