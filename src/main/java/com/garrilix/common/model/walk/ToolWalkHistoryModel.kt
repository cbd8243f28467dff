/*
 * Gson maps a response into these classes: a code and msg sit beside a Result holding one Jitang
 * text and a list of Lishi entries. Every parameter has a default, so Kotlin gives a no-arg
 * constructor and absent keys keep zero, empty strings or lists.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolWalkHistoryModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("jitang")
        var jitang: Jitang = Jitang(),
        @SerializedName("lishi")
        var lishi: List<Lishi> = listOf()
    ) {
        data class Jitang(
            @SerializedName("text")
            var text: String = ""
        )

        /**
         * Each Lishi field stays a raw String; the JSON key e_id is renamed to eId.
         */
        data class Lishi(
            @SerializedName("date")
            var date: String = "",
            @SerializedName("day")
            var day: String = "",
            @SerializedName("e_id")
            var eId: String = "",
            @SerializedName("nian")
            var nian: String = "",
            @SerializedName("title")
            var title: String = ""
        )
    }
}
