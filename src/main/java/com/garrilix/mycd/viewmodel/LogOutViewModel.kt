/*
 * Sends a log-out request through the API client and puts whatever the callback delivers into
 * clearResult for observers.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback
import java.util.Objects

class LogOutViewModel : BaseViewModel() {
    //成功
    val success = MutableLiveData<Boolean>()

    //加载中
    val loading = MutableLiveData<Boolean>()

    var clearResult = MutableLiveData<Any>()

    fun requestClearUser() {
        // Unlike the sound requests, there is no null check here, so any value that arrives is
        // posted.
        ApiClient.of(this).logOut(ResultCallback {
            clearResult.value = it
        })
    }
}
