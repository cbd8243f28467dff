package com.garrilix.walk.utils

/**
 * 倒计时文字 (入参为毫秒): 有小时时 HH:mm:ss, 否则 mm:ss
 */
object TimeFormatUtils {
    @JvmStatic
    fun formatTime(millis: Long): String {
        val total = if (millis < 0) 0 else millis / 1000
        val h = total / 3600
        val m = total % 3600 / 60
        val s = total % 60
        return if (h > 0) String.format("%02d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }
}
