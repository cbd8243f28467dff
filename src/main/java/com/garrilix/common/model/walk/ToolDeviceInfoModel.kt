/*
 * Plain holder pairing a title and subtitle with an isEnd flag.
 */
package com.garrilix.common.model.walk

data class ToolDeviceInfoModel(
    var title: String = "",
    var subTitle: String = "",
    var isEnd: Boolean = false
)
