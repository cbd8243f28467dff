/*
 * Gson model for a response with a total count and a list of entries holding two string fields,
 * all nullable with non-null starting values.
 */
package com.garrilix.common.bean.walk

import com.google.gson.annotations.SerializedName

class BaiYuanListBean {
    //总处理人数
    @SerializedName("totalNum")
    var totalNum: Int? = 0

    //滚动列表
    @SerializedName("rollData")
    var rollData: MutableList<RollData>? = mutableListOf()

    //滚动列表
    class RollData{
        // A JSON null here overrides the empty default and leaves the field null.
        @SerializedName("touxiang")
        var touxiang: String? = ""

        @SerializedName("text")
        var text: String? = ""
    }
}
