package com.garrilix.walk.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object AppInstallUtils {
    @JvmStatic
    fun isInstalled(context: Context, pkg: String?): Boolean {
        if (pkg.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** 用链接打开已安装的应用, 链接为空时打开应用首页 */
    @JvmStatic
    fun openApp(context: Context, pkg: String, url: String?) {
        val intent = if (url.isNullOrEmpty()) context.packageManager.getLaunchIntentForPackage(pkg)
        else Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(pkg)
        intent ?: return
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
