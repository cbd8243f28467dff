/*
 * Formats a number of seconds as days, hours, minutes and seconds, each followed by a Chinese unit
 * suffix.
 */
@file:JvmName("TimeFormatter")

package unnamed

fun formatDuration(totalSeconds : Long) : String {
    var remainingSeconds: Long = totalSeconds

    // 计算天
    val days = remainingSeconds / (24 * 3600)
    // Days are never zero-padded, while hours, minutes and seconds are padded to two digits. For
    // example, 90061 s gives 1 day, leaving 3661, which gives 1 hour, 1 minute and 1 second:
    // 1天01时01分01秒.
    val dayPart = if(days > 0) "${days}天" else "0天"
    remainingSeconds %= (24 * 3600)

    // 计算时
    val hours = remainingSeconds / 3600
    val hourPart = if(hours >= 10) "${hours}时" else "0${hours}时"
    remainingSeconds %= 3600

    // 计算分
    val minutes = remainingSeconds / 60
    // Minutes come from what remains after whole hours; seconds are then taken as that remainder
    // modulo 60 rather than by reducing it again.
    val minutePart = if(minutes >= 10) "${minutes}分" else "0${minutes}分"

    // 计算秒
    val seconds = remainingSeconds % 60
    val secondPart = if(seconds >= 10) "${seconds}秒" else "0${seconds}秒"

    return "${dayPart}${hourPart}${minutePart}${secondPart}"
}
