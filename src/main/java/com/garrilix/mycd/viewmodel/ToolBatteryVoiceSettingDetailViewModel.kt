/*
 * Builds a sound list for a type id by merging local and server entries, and saves or cancels a
 * stored sound through the API. getSoundTypeList runs on the IO dispatcher and publishes its
 * result to soundTypes with postValue. storeMusic and quXiaoStoreMusic share the requesting flag,
 * so only one save or cancel request is in flight at a time. Each successful request updates the
 * bean's _store and storeStatus.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.callshow.StoreMusicBean
import com.garrilix.common.network.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackPair
import unnamed.SettingRepository

/**
 * 充电语音设置详情 ViewModel。
 */
class ToolBatteryVoiceSettingDetailViewModel : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val storeStatus = MutableLiveData<Boolean>()
    val soundTypes = MutableLiveData<List<SoundTypeListBean.Result.Data.Data_2>>()

    private val gson = Gson()
    private var requesting = false

    fun getSoundTypeList(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // 按类型 id 选择位掩码，其他类型取全部
            val bitMask = when (id) {
                // The fallback 273 equals 1 + 16 + 256, which combines all three single-type
                // masks.
                1 -> 1
                2 -> 16
                3 -> 256
                else -> 273
            }

            val dbList = SettingRepository.getSoundTypesByMask(bitMask)
            // Server entries are kept only when their audiourl also appears in the local result,
            // so the server list can add no new sounds and can only replace matching ones in the
            // dedup step.
            val serverFiltered = SettingRepository.getSoundTypes()
                .filter { s -> dbList.any { it.audiourl == s.audiourl } }
            // The also call resets select on the item objects themselves rather than on copies.
            val merged = (dbList + serverFiltered)
                .map { it.also { item -> item.select = false } }

            // 按 audiourl 去重，后出现的条目覆盖先出现的
            val deduped = merged.associateBy { it.audiourl }.values.toList()
            // postValue is used because this runs off the main thread. associateBy keeps each
            // audiourl at its first position, so a replacing server entry takes the local entry's
            // place in the order.
            soundTypes.postValue(deduped)
        }
    }

    fun storeMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        // The call is dropped while a save or cancel is pending, and the flag is cleared in both
        // callbacks.
        if (requesting) return
        requesting = true
        ApiClient.request(this).saveSoundType(
            gson.toJson(bean),
            "3",
            CallbackPair(
                { _: StoreMusicBean? ->
                    bean._store = "1"
                    requesting = false
                    // Setting value directly relies on this callback arriving on the main thread.
                    storeStatus.value = true
                },
                { _: RequestFailModel -> requesting = false },
            )
        )
    }

    /**
     * Mirrors storeMusic but sends only bean.id and marks the bean _store "0". A failure only
     * clears the flag, so _store and storeStatus keep their old values.
     */
    fun quXiaoStoreMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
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
