package com.garrilix.common.helper

/** 网页标题: 过长时截断 */
object TitleHelper {
    private const val MAX = 12

    fun formatTitle(title: String): String = if (title.length > MAX) title.substring(0, MAX) + "…" else title
}
