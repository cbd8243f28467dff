/*
 * Gson deserialization target for a JSON response: a code and msg pair wraps a result object,
 * which nests a dated record under day_rili.data plus an image URL and a text entry. Every
 * property has a default, so the classes get no-arg constructors and keys missing from the JSON
 * keep those defaults rather than ending up unset.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolDayWordModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result = Result()
) {
    data class Result(
        @SerializedName("day_rili")
        var dayRili: DayRili = DayRili(),
        @SerializedName("img_url")
        var imgUrl: String = "",
        @SerializedName("jitang")
        var jitang: Jitang = Jitang()
    ) {
        data class DayRili(
            @SerializedName("data")
            var `data`: Data = Data()
        ) {
            /**
             * The year-month key contains a hyphen, which is not a valid Kotlin identifier, so
             * SerializedName maps it onto yearMonth; all values arrive as strings, including date
             * and weekday.
             */
            data class Data(
                @SerializedName("animalsYear")
                var animalsYear: String = "",
                @SerializedName("avoid")
                var avoid: String = "",
                @SerializedName("date")
                var date: String = "",
                @SerializedName("desc")
                var desc: String = "",
                @SerializedName("holiday")
                var holiday: String = "",
                @SerializedName("lunar")
                var lunar: String = "",
                @SerializedName("lunarYear")
                var lunarYear: String = "",
                @SerializedName("suit")
                var suit: String = "",
                @SerializedName("weekday")
                var weekday: String = "",
                @SerializedName("year-month")
                var yearMonth: String = ""
            )
        }

        data class Jitang(
            @SerializedName("text")
            var text: String = ""
        )
    }
}
