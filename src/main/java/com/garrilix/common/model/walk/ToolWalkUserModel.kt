package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

/** 工具「我的」页：设置列表、入口与用户信息 */
data class ToolWalkUserModel(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("msg") var msg: String = "",
    @SerializedName("result") var result: Result = Result()
) {
    data class Result(
        @SerializedName("list") var list: List<MyList> = listOf(),
        @SerializedName("firstTap") var firstTap: List<FirstTap> = listOf(),
        @SerializedName("userInfo") var userInfo: UserInfo = UserInfo(),
        @SerializedName("is_vivo") var isVivo: Boolean = false
    ) {
        data class MyList(
            @SerializedName("type") var type: Int = 0,
            @SerializedName("url") var url: String = "",
            @SerializedName("title") var title: String = ""
        )

        data class FirstTap(@SerializedName("name") var name: String = "", @SerializedName("img") var img: String = "")

        data class UserInfo(@SerializedName("pic") var pic: String = "")
    }
}
