/*
 * Holds an image integer, title and time strings, and an isEnd flag.
 */
package com.garrilix.common.model.walk

data class ToolUseTimeModel(
    var image: Int = 0,
    var title: String = "",
    var time: String = "",
    var isEnd: Boolean = false
)
