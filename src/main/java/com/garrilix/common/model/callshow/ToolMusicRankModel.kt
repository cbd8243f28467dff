/*
 * Describes a JSON response for Gson to fill: a code and msg envelope around a result holding
 * groups of audio entries and a list of target ids. Each property reads the JSON key named in its
 * annotation, and because every constructor parameter has a default, Kotlin emits a no-argument
 * constructor, so keys absent from the JSON leave empty strings, zeros or empty lists.
 */
package com.garrilix.common.model.callshow

import com.google.gson.annotations.SerializedName

data class ToolMusicRankModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    /**
     * Both lists default to empty, so iterating them needs no null check when their keys are
     * missing.
     */
    data class Result(
        @SerializedName("list_d")
        var listD: List<D> = listOf(),
        @SerializedName("t_id")
        var tId: TId = TId()
    ) {
        /**
         * One group of entries, carrying its own retcode, retdesc and total as given in the JSON.
         */
        data class D(
            @SerializedName("data")
            var data: List<Data> = listOf(),
            @SerializedName("desc")
            var desc: String = "",
            @SerializedName("retcode")
            var retcode: String = "",
            @SerializedName("retdesc")
            var retdesc: String = "",
            @SerializedName("targetid")
            var targetid: String = "",
            @SerializedName("total")
            var total: Int = 0,
        ) {
            /**
             * Fields such as duration, listencount and mp3sz are strings, so callers must parse
             * them before doing arithmetic.
             */
            data class Data(
                @SerializedName("audiourl")
                var audiourl: String = "",
                @SerializedName("aword")
                var aword: String = "",
                @SerializedName("charge")
                var charge: String = "",
                @SerializedName("duration")
                var duration: String = "",
                @SerializedName("icon")
                var icon: String = "",
                @SerializedName("id")
                var id: String = "",
                @SerializedName("imgurl")
                var imgurl: String = "",
                @SerializedName("listencount")
                var listencount: String = "",
                @SerializedName("mp3sz")
                var mp3sz: String = "",
                @SerializedName("singer")
                var singer: String = "",
                @SerializedName("tfns")
                var tfns: String = "",
                @SerializedName("title")
                var title: String = "",
            )
        }

        data class TId(
            @SerializedName("targetid")
            var targetid: List<String> = listOf(),
        )
    }
}
