package unnamed

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import com.garrilix.common.helper.ToastHelper
import java.io.File

/**
 * 通过系统 DownloadManager 下载 apk, 完成后打开安装
 */
class ApkDownloader private constructor(private val context: Context) {
    private var apkName = "app.apk"
    private var apkUrl = ""
    private var showToast = true
    private var apkDescription = ""
    private var downloadId = -1L

    companion object {
        private var instance: ApkDownloader? = null

        @JvmStatic
        fun getInstance(context: Context): ApkDownloader =
            instance ?: ApkDownloader(context.applicationContext).also { instance = it }
    }

    fun isDownloading() = downloadId != -1L

    fun setApkName(name: String?) = apply { apkName = name ?: apkName }
    fun setApkUrl(url: String?) = apply { apkUrl = url ?: "" }
    fun setShowToast(show: Boolean) = apply { showToast = show }
    fun setApkDescription(desc: String?) = apply { apkDescription = desc ?: "" }
    fun setSmallIcon(icon: Int) = this // 系统下载通知使用系统图标

    fun download() {
        if (apkUrl.isEmpty() || isDownloading()) return
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), apkName)
        file.delete()
        val request = DownloadManager.Request(Uri.parse(apkUrl))
            .setTitle(apkName)
            .setDescription(apkDescription)
            .setMimeType("application/vnd.android.package-archive")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationUri(Uri.fromFile(file))
        downloadId = manager.enqueue(request)
        if (showToast) ToastHelper.showToast("开始下载$apkName")
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -2L) != downloadId) return
                val uri = manager.getUriForDownloadedFile(downloadId)
                downloadId = -1L
                context.unregisterReceiver(this)
                if (uri != null) install(uri)
            }
        }, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    private fun install(uri: Uri) {
        context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
