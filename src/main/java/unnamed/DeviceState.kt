package unnamed

/**
 * 设备状态码 (服务端误触策略用, 111 时延迟关闭弹窗); 存于 KEY_DEVICE_STATE
 */
object DeviceState {
    @JvmStatic
    fun getState(): Int = SpHelper.getInt("KEY_DEVICE_STATE", 0)
}
