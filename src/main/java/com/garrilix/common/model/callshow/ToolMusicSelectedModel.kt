/*
 * Maps a JSON response through Gson: code and msg sit beside a result that holds the gd list of
 * entries.
 */
package com.garrilix.common.model.callshow

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving a no-arg constructor, so Gson keeps these defaults for
 * absent keys.
 */
data class ToolMusicSelectedModel(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("result") var result: Result = Result()
    ) {
    data class Result(
        @SerializedName("gd") var gd: List<Gd> = listOf()
    ) {
        /**
         * SerializedName fixes each JSON key, so properties can be renamed without changing
         * parsing.
         */
        data class Gd(
            @SerializedName("desc") var desc: String = "",
            @SerializedName("detimg") var detimg: String = "",
            @SerializedName("id") var id: String = "",
            @SerializedName("intro") var intro: String = "",
            @SerializedName("name") var name: String = "",
            @SerializedName("num") var num: Int = 0,
            @SerializedName("simg") var simg: String = "",
            @SerializedName("targetid") var targetid: String = "",
            @SerializedName("type") var type: String = ""
        )
    }
}
