/*
 * Holds a Gson-parsed response with a numeric code, a message and a result; the result carries a
 * list of icon, text and url entries, an is_vivo integer and a user image string.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolMainUserMoreModel(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("result") var result: Result = Result()
) {
    /**
     * SerializedName maps the snake_case JSON keys is_vivo and user_img onto the camelCase
     * properties.
     */
    data class Result(
        @SerializedName("aboutList") var aboutList: List<About> = listOf(),
        @SerializedName("is_vivo") var isVivo: Int = 0,
        @SerializedName("user_img") var userImg: String = ""
    ) {
        data class About(
            @SerializedName("icon") var icon: String = "",
            @SerializedName("text") var text: String = "",
            @SerializedName("url") var url: String = ""
        )
    }
}
