package com.garrilix.walk.utils

import android.net.Uri

/**
 * 任务链接: 非 http(s) 的自定义协议链接由 App 内页面处理; 其 key 为第一个参数的值 (xxx://page?type=chengyu),
 * 没有参数时为协议后的第一段 (xxx://chengyu)
 */
object UrlUtils {
    @JvmStatic
    fun isCustomScheme(url: String?): Boolean {
        val scheme = url?.let { Uri.parse(it).scheme } ?: return false
        return !scheme.equals("http", true) && !scheme.equals("https", true)
    }

    @JvmStatic
    fun isUrlValid(url: String?) = isCustomScheme(url) && getUrlKey(url).isNotEmpty()

    @JvmStatic
    fun getUrlKey(url: String?): String {
        if (url.isNullOrEmpty()) return ""
        val rest = url.substringAfter("://", url.substringAfter(':'))
        val query = rest.substringAfter('?', "")
        if (query.isNotEmpty()) return query.substringBefore('&').substringAfter('=')
        return rest.substringBefore('/')
    }
}
