package com.garrilix.common.app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.garrilix.common.receiver.NetworkChangingReceiver
import com.garrilix.common.receiver.TimeChangingReceiver
import com.garrilix.mycd.charge.ChargeService
import com.tencent.mmkv.MMKV

/**
 * 应用基类：初始化全局实例与MMKV，同意协议后初始化其余组件
 */
open class AppKT : JlApp() {
    @JvmField protected var tag = "App"
    @JvmField protected var activityCount = 0
    @JvmField protected var foregroundTime = 0L
    @JvmField protected var backgroundTime = 0L
    @JvmField protected var videoTipsEnabled = true

    override fun onCreate() {
        super.onCreate()
        JlApp.instance = this
        JlApp.mApp = this
        JlApp.appContext = this
        JlApp.context = this
        isDebug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        MMKV.initialize(this)
        appViewModel.loginState.value = JlApp.instance.isLogin
        if (!JlApp.isAgreementRequired()) {
            initApp()
        }
    }

    /** 同意隐私协议后调用 */
    open fun initApp() {
        registerReceiver(TimeChangingReceiver(), IntentFilter(Intent.ACTION_TIME_TICK))
        registerReceiver(NetworkChangingReceiver(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        ChargeService.startService(this)
    }

    companion object {
        @JvmStatic
        fun getInstance(): Context = JlApp.appContext

        @JvmStatic
        fun getBaseViewModel(): AppViewModel = appViewModel
    }
}

/** 在Fragment视图生命周期内观察的LiveData */
class EventLiveData<T> : MutableLiveData<T>() {
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) = observe(fragment.viewLifecycleOwner, observer)
}

/** 应用级共享状态 */
class AppViewModel : ViewModel() {
    private val appState = MutableLiveData<Boolean>()
    private val notifyPower = MutableLiveData<Boolean>()
    private val chargingState = MutableLiveData<Int>()
    private val chargingInVisibility = MutableLiveData<Boolean>()
    private val refreshHome = EventLiveData<Boolean>()
    val loginState = MutableLiveData<Boolean>()
    val cgFinishEvent = MutableLiveData<Boolean>()
    val musicPlayingState = MutableLiveData<Boolean>()

    fun getAppStateLiveData() = appState
    fun getNotifyPower() = notifyPower
    fun getChargingState() = chargingState
    fun getChargingInVisibility() = chargingInVisibility
    fun refreshHomeEvent() = refreshHome
}

val appViewModel: AppViewModel by lazy { AppViewModel() }

fun appViewModel() = appViewModel
