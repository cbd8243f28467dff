package com.garrilix.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import com.garrilix.common.app.JlApp
import com.garrilix.common.helper.ToastHelper

object MarketUtils {

    /**
     * 返回各品牌手机应用市场标识
     */
    private fun getMarketTarget(): Array<String?>? {
        // Index 0 holds the store package and index 1 an activity class name. Both stay null when
        // no brand matches.
        val target = arrayOfNulls<String>(2)
        // The brands are tested in this order, and the first match wins.
        when {
            RomUtils.isXiaomi() -> {
                target[0] = "com.xiaomi.market"
                target[1] = "com.xiaomi.market.ui.AppDetailActivity"
            }

            RomUtils.isHuawei() -> {
                target[0] = "com.huawei.appmarket"
                target[1] = "com.huawei.appmarket.service.externalapi.view.ThirdApiActivity"
            }

            RomUtils.isOppo() -> {
                target[0] = "com.oppo.market"
                target[1] = "a.a.a.aoz"
            }

            RomUtils.isVivo() -> {
                target[0] = "com.bbk.appstore"
                target[1] = "com.bbk.appstore.ui.AppStoreTabActivity"
            }

            RomUtils.isZte() -> {
                target[0] = "zte.com.market"
                target[1] = "zte.com.market.view.zte.drain.ZtDrainTrafficActivity"
            }

            RomUtils.isCoolapk() -> {
                target[0] = "com.coolapk.market"
                target[1] = "com.coolapk.market.activity.AppViewActivity"
            }

            RomUtils.isQihoo() -> {
                target[0] = "com.qihoo.appstore"
                target[1] = "com.qihoo.appstore.distribute.SearchDistributionActivity"
            }
        }
        // Returns null for an unrecognised brand. The caller then leaves the intent without a
        // package, and any app that handles market links can take it.
        return if (TextUtils.isEmpty(target[0])) {
            null
        } else {
            target
        }
    }

    /**
     * 跳转到应用市场
     */
    @JvmStatic
    fun jumpToMarket(
        context: Context,
        appPkg: String,
        downloadUrl: String?
    ) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                ToastHelper.showToast("包名不能为空")
                return
            }
            val intent = Intent(Intent.ACTION_VIEW)
            val url = "market://details?id=$appPkg"
            intent.data = Uri.parse(url)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val target = getMarketTarget()
            target?.let {
                intent.setPackage(it[0])
            }
            // The intent is started from the application context, which is why
            // FLAG_ACTIVITY_NEW_TASK is added above. The context parameter is used only for the
            // browser fallback.
            JlApp.instance.startActivity(intent)
        } catch (e: Exception) {
            Log.d(
                "MarketUtils",
                "jump fail reason:" + e.localizedMessage
            )
            e.printStackTrace()
            // OPPO手机改用 com.heytap.market 再试一次
            if (RomUtils.isOppo()) {
                val intent = Intent(Intent.ACTION_VIEW)
                val url = "market://details?id=$appPkg"
                intent.data = Uri.parse(url)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setPackage("com.heytap.market")
                // This retry runs inside the catch block, so an exception thrown here reaches the
                // caller.
                JlApp.instance.startActivity(intent)
            } else {
                // A null download URL becomes an empty string, and openInBrowser answers that with
                // a toast instead of opening a page.
                AppIntentUtils.openInBrowser(context, downloadUrl.orEmpty())
            }
        }
    }

}
