/*
 * Describes a JSON response read through Gson: a numeric code and a message, plus a result that
 * wraps one record of text fields, each tied to its JSON key by SerializedName.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/*
* 命运密码相关接口
* */
data class ToolBirthdayPasswordModel(
    @SerializedName("code")
    var code: Int = 0,
    @SerializedName("msg")
    var msg: String = "",
    @SerializedName("result")
    var result: Result? = Result()
) {

    /**
     * The key d_list maps to a single object, not an array. It defaults to an empty record but
     * stays nullable.
     */
    data class Result(
        @SerializedName("d_list")
        var d_list: BirthdayPassword? = BirthdayPassword()
    ) {

        /**
         * Every field defaults to an empty string, so Kotlin also gives a no-argument constructor.
         * All fields stay nullable, so readers null-check before use.
         */
        data class BirthdayPassword(
            @SerializedName("title")
            var title: String? = "",
            @SerializedName("birthday")
            var birthday: String? = "",
            @SerializedName("description")
            var description: String? = "",
            @SerializedName("lucky")
            var lucky: String? = "",
            @SerializedName("health")
            var health: String? = "",
            @SerializedName("suggest")
            var suggest: String? = "",
            @SerializedName("celebrity")
            var celebrity: String? = "",
            @SerializedName("tarot")
            var tarot: String? = "",
            @SerializedName("aphorism")
            var aphorism: String? = "",
            @SerializedName("advantage")
            var advantage: String? = "",
            @SerializedName("disadvantage")
            var disadvantage: String? = ""
        )
    }
}
