package com.garrilix.ad.msdk

import android.app.Application
import android.util.Log
import com.bytedance.msdk.api.v2.GMAdConfig
import com.bytedance.msdk.api.v2.GMMediationAdSdk
import unnamed.AdConfig

/**
 * GroMore聚合广告初始化
 * 拼多多(ULink)作为自定义ADN注册，GroMore按类名创建其初始化类和各广告类型的适配器
 */
object MsdkManager {
    private const val TAG = "MsdkManager"
    private const val PDD_ADN_NAME = "pdd"
    private const val PDD_APP_ID = "YOUR_PDD_APP_ID"
    private const val PDD_APP_KEY = "YOUR_PDD_APP_KEY"

    @JvmStatic
    fun init(app: Application, debug: Boolean) {
        val config = GMAdConfig.Builder()
            .setAppId(AdConfig.getAppId())
            .setDebug(debug)
            .addCustomAdn(
                PDD_ADN_NAME, PDD_APP_ID, PDD_APP_KEY,
                "com.garrilix.ad.pdd.PddCustomerConfig",
                "com.garrilix.ad.pdd.PddCustomerNativeAdapter",
                "com.garrilix.ad.pdd.PddCustomerSplashAdapter"
            )
            .build()
        GMMediationAdSdk.initialize(app, config)
        Log.d(TAG, "GroMore init appId = ${AdConfig.getAppId()} debug = $debug")
    }
}
