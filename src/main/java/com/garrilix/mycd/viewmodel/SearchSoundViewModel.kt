/*
 * Holds search screen state and loads hot search words. When the response is not null, its inner
 * data list goes into hotWords.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class SearchSoundViewModel : BaseViewModel(){
    val keyword = MutableLiveData<String>()
    val hotSoundEmpty = MutableLiveData<Boolean>()
    //搜索状态。加载中、加载成功
    val searchLoading = MutableLiveData<Boolean>()
    //搜索无结果
    val searchEmpty = MutableLiveData<Boolean>()
    val hintVisible = MutableLiveData<Boolean>()
    var hotWords = MutableLiveData<List<String>?>()
    /**
     * Starts in the loading state with the hint shown, before any search has run.
     */
    init {
        searchLoading.value = true
        hintVisible.value = true
    }

    fun requestSoundHotList() {
        ApiClient.of(this).getSoundHotList(ResultCallback {
            // A null response leaves hotWords as it was.
            if (it != null) {
                hotWords.value = it.data.data
            }
        })
    }
}
