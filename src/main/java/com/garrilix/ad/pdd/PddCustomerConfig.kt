/*
 * Acts as a custom network adapter configuration for the mediation SDK. initializeADN checks its
 * inputs, then starts AdManager off the caller's thread in a GlobalScope coroutine. Success is
 * reported to the mediation SDK only after that init call returns.
 */
package com.garrilix.ad.pdd

import android.app.Application
import android.content.Context
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AdManager
import unnamed.Logger

class PddCustomerConfig: GMCustomAdapterConfiguration() {
    private val TAG = "TMediationSDK_JL_${PddCustomerConfig::class.java.simpleName}"
    override fun initializeADN(context: Context?, gmCustomConfig: GMCustomInitConfig?, localExtra: Map<String?, Any?>?) {
        // A missing context, config, appId or appKey returns without reporting success or failure.
        if (context == null || gmCustomConfig == null){
            return
        }
        if (gmCustomConfig.appId.isNullOrEmpty()){
            return
        }
        if (gmCustomConfig.appKey.isNullOrEmpty()){
            return
        }
        //异步初始化sdk。
        GlobalScope.launch(CoroutineExceptionHandler { _, e -> e.printStackTrace() }) {
            AdManager.getInstance().init(context as Application,gmCustomConfig.appId,gmCustomConfig.appKey, false)
            //adn的初始化成功回调。
            callInitSuccess()
            Logger.log(TAG,"ULinkSdk.init ... app id = ${gmCustomConfig.appId}")
        }
    }


    override fun getAdapterSdkVersion(): String {
        return "1.0.0"
    }

    override fun getNetworkSdkVersion(): String {
        return "3.3.1"
    }

}
