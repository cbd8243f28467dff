/*
 * Gson-mapped capacity string whose is_select flag stays false unless the JSON sets it.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolWaterCapacityModel(
    @SerializedName("capacity")
    var capacity: String = "",
    @SerializedName("is_select")
    var isSelect: Boolean = false
)
