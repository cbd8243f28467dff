package unnamed

import android.content.Context

/** 屏幕尺寸与 dp 换算 */
object ScreenUtils {
    /** 下载结果回调, DeviceUtils 转交结果码 */
    @JvmField
    var downloadManager: DownloadResultListener? = null

    fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun screenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun dpToPx(dp: Float, context: Context): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
