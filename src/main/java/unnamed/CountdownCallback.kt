package unnamed

/**
 * 倒计时回调: time 为毫秒, type 为请求类型
 */
interface CountdownCallback<T> {
    fun onCountdown(time: T?, type: Int)
}
