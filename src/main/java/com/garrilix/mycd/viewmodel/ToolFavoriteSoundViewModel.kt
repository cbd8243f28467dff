/*
 * Fetches the favorite sounds list from the API and lets the user save or cancel a stored sound.
 * Save and cancel share the requesting flag, so a second call is ignored until the pending one
 * reports success or failure. A success flips the bean's _store and publishes the new state to
 * storeStatus.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.callshow.StoreMusicBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackPair
import unnamed.ResultCallback

class ToolFavoriteSoundViewModel : BaseViewModel() {
    val soundList = MutableLiveData<List<SoundTypeListBean.Result.Data.Data_2>>()
    val storeStatus = MutableLiveData<Boolean>()
    private val gson = Gson()
    private var requesting = false

    fun getMyFavoriteSoundList() {
        // A null result leaves soundList unchanged, so observers keep the previous list.
        ApiClient.request(this).getMyFavoriteSounds(
            ResultCallback { result: SoundTypeListBean.Result? ->
                result?.let { soundList.value = it.data.data }
            }
        )
    }

    fun storeMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        // The call is ignored while any save or cancel is pending.
        if (requesting) return
        requesting = true
        ApiClient.request(this).saveSoundType(
            gson.toJson(bean),
            "3",
            CallbackPair(
                { _: StoreMusicBean? ->
                    bean._store = "1"
                    requesting = false
                    storeStatus.value = true
                },
                { _: RequestFailModel -> requesting = false },
            )
        )
    }

    fun quXiaoStoreMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        // Only the id is sent. On failure, _store and storeStatus keep their old values.
        if (requesting) return
        requesting = true
        ApiClient.request(this).cancelSoundType(
            bean.id,
            "3",
            CallbackPair(
                { _: StoreMusicBean? ->
                    bean._store = "0"
                    requesting = false
                    storeStatus.value = false
                },
                { _: RequestFailModel -> requesting = false },
            )
        )
    }
}
