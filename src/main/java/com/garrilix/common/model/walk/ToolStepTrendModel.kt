/*
 * Holds one step count with its date and week strings, mapped from JSON by Gson.
 */
package com.garrilix.common.model.walk

import com.google.gson.annotations.SerializedName

data class ToolStepTrendModel(
    @SerializedName("stepNum") var stepNum: Int = 0,
    @SerializedName("date") var date: String = "",
    @SerializedName("week") var week: String = ""
)
