/*
 * Turns a duration in seconds into one of three strings: days, hours, minutes and seconds with
 * Chinese unit labels, zero-padded mm:ss, or zero-padded hh:mm:ss. Null or negative input gives
 * that layout's all-zero form.
 */
package com.garrilix.common.utils

import android.os.SystemClock
import kotlin.jvm.JvmStatic

object TimeFormatUtils {
    // 1. 全局基准系统时间（bootSystemTime）：初始化时的系统时间（秒）
    private val bootSystemTime: Long = System.currentTimeMillis() / 1000
    // 2. 全局基准开机时间（bootElapsedTime）：初始化时的开机时间（秒）
    private val bootElapsedTime: Long = SystemClock.elapsedRealtime() / 1000



    /**
     * 格式化：时长 xx天xx时xx分xx秒（如 0天18时22分4秒）
     */
    @JvmStatic
    fun formatDuration(durationSeconds: Long?): String {
        // 处理空值/负数：返回 0天0时0分0秒
        if (durationSeconds == null || durationSeconds < 0L) {
            return "0天0时0分0秒"
        }

        // 计算各时间单位（时间单位换算规则）
        val day = durationSeconds / 86400L // 1天 = 24*3600 = 86400秒
        // For example, 90061 seconds gives day 1, hour 3661 / 3600 = 1, minute 61 / 60 = 1 and
        // second 1, so the result is 1天1时1分1秒.
        val hour = durationSeconds % 86400 / 3600 // 1小时 = 3600秒
        val minute = durationSeconds % 3600 / 60 // 1分钟 = 60秒
        val second = durationSeconds % 60 // 剩余秒数

        // 拼接格式（固定4块：天/时/分/秒，时间不足也显示，如 0天0时0分0秒）
        return "${day}天${hour}时${minute}分${second}秒"
    }

    /**
     * 格式化：分:秒（如 18:22）
     */
    @JvmStatic
    fun formatMinutesSeconds(durationSeconds: Long?): String {
        if (durationSeconds == null || durationSeconds < 0L) {
            return "00:00"
        }

        // Minutes are not capped at 59: 3725 seconds gives 62:05.
        val minute = durationSeconds / 60
        val second = durationSeconds % 60

        // 补0：时间小于10时补0，如 05:03
        val minuteFormat = if (minute > 9) minute else "0$minute"
        val secondFormat = if (second > 9) second else "0$second"

        return "${minuteFormat}:${secondFormat}"
    }

    /**
     * 格式化：时长 时:分:秒（如 18:22:04）
     */
    @JvmStatic
    fun formatHoursMinutesSeconds(durationSeconds: Long?): String {
        if (durationSeconds == null || durationSeconds < 0L) {
            return "00:00:00"
        }

        // Hours are not folded into days: 90061 seconds gives 25:01:01.
        val hour = durationSeconds / 3600
        val minute = durationSeconds % 3600 / 60
        val second = durationSeconds % 60

        // 补0：时间小于10时补0
        val hourFormat = if (hour > 9) hour else "0$hour"
        val minuteFormat = if (minute > 9) minute else "0$minute"
        val secondFormat = if (second > 9) second else "0$second"

        return "${hourFormat}:${minuteFormat}:${secondFormat}"
    }
}
