/*
 * Starts other apps' activities from app code: it checks whether a package has any activity, opens
 * a URL in a browser through a chooser, and launches another app by its package name. Every helper
 * is static on a singleton object and uses the application instance or the given context. An empty
 * URL or a missing browser shows a toast instead. Exceptions thrown while starting an activity are
 * printed, not rethrown.
 */
package com.garrilix.common.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.garrilix.common.app.JlApp
import com.garrilix.common.helper.ToastHelper

/**
 * 应用内跳转，打开浏览器、打开其他应用等工具类
 */
object AppIntentUtils {

    private val TAG = AppIntentUtils::class.java.simpleName

    @JvmStatic
    @SuppressLint("WrongConstant")
    fun isPackageInstalled(packageName: String?): Boolean {
        // An empty or null package name counts as not installed, so the package manager is never
        // queried.
        if (TextUtils.isEmpty(packageName)) return false
        val mPackageManager = JlApp.instance.packageManager
        // An intent that carries only a package name matches every activity of that package, so
        // one or more results means the package is present.
        val resolveIntent = Intent().setPackage(packageName)
        val resolveInfo =
            mPackageManager.queryIntentActivities(resolveIntent, PackageManager.GET_INTENT_FILTERS)
        return resolveInfo.size >= 1
    }

    /**
     * 用浏览器打开链接,打开下载链接
     */
    @JvmStatic
    fun openInBrowser(context: Context, url: String) {
        if (TextUtils.isEmpty(url)) {
            ToastHelper.showToast("下载链接为空！")
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Resolving first lets the method show a toast instead of opening a chooser with
            // nothing in it. startActivity stays inside the try because it can still throw.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(Intent.createChooser(intent, "请选择浏览器下载"))
            } else {
                ToastHelper.showToast("本机没有安装浏览器")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开应用
     */
    @JvmStatic
    fun launchApp(
        appPkg: String,
        appId: Int
    ) {
        try {
            val intent = JlApp.instance.packageManager.getLaunchIntentForPackage(appPkg)
            // The appId extra is attached only when the package has a launch intent.
            intent?.putExtras(bundleOf("appId" to appId))
            JlApp.instance.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
