/*
 * Gson maps the JSON keys flag and d_type onto two strings that default to empty.
 */
package com.garrilix.common.model.callshow

import com.google.gson.annotations.SerializedName

data class StoreMusicBean(
    @SerializedName("flag")
    var flag: String = "",
    @SerializedName("d_type")
    var d_type: String = "",
)
