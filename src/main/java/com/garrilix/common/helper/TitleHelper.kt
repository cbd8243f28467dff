package com.garrilix.common.helper

/**
 * 网页标题：未取到标题时(WebView返回网址)留空，过长时截断
 */
object TitleHelper {
    private const val MAX_LENGTH = 12

    fun formatTitle(title: String): String = when {
        title.startsWith("http") || title.startsWith("about:") -> ""
        title.length > MAX_LENGTH -> title.substring(0, MAX_LENGTH) + "..."
        else -> title
    }
}
