/*
 * Holds a Gson-parsed response made of a status code, a message and a result, whose d_list carries
 * one OilPrice entry per city with each fuel price kept as a string.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolMainOilPriceModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result? = Result()
) {
    data class Result(
        @SerializedName("d_list")
        var d_list: List<OilPrice>? = listOf()
    ) {
        data class OilPrice(
            @SerializedName("city")
            var city: String? = "",
            @SerializedName("92h")
            var h92: String? = "",
            @SerializedName("95h")
            var h95: String? = "",
            @SerializedName("98h")
            var h98: String? = "",
            @SerializedName("0h")
            var h0: String? = "",
        )
    }
}
