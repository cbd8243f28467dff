/*
 * Wraps a Gson-parsed response with a code, a message and a result holding one text string.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolTranslateModel(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("result") var result: Result = Result()
){
    data class Result(
        @SerializedName("text") var text: String = ""
    )
}
