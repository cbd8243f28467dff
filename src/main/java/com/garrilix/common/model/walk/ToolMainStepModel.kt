/*
 * Holds a Gson-parsed response whose result list carries MyList entries, each with a page URL, an
 * image URL, two titles and an isEnd flag.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName
import unnamed.ItemTypeProvider

data class ToolMainStepModel(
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
        data class MyList(
            @SerializedName("html_url")
            var htmlUrl: String = "",
            @SerializedName("img_url")
            var imgUrl: String = "",
            @SerializedName("title1")
            var title1: String = "",
            @SerializedName("title2")
            var title2: String = "",
            @SerializedName("isEnd")
            var isEnd: Boolean = false,
            override var itemType : Int = 1,
        ) : ItemTypeProvider
    }
}
