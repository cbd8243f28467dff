/*
 * Runs a keyword sound search and lets the user store or un-store a single result. Search results
 * go to soundList, and a non-"0000" retcode sets searchError instead. Store and cancel share one
 * pending flag, and a finished store or cancel updates the bean's _store field and posts
 * storeState.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.callshow.StoreMusicBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackPair
import unnamed.ResultCallback

class ToolSearchSoundResultViewModel : BaseViewModel() {
      var soundList = MutableLiveData<List<SoundTypeListBean.Result.Data.Data_2?>?>()
      var searchError = MutableLiveData<Boolean>()
      val storeState = MutableLiveData<Boolean>()
      private val gson=Gson()
      /**
       * Shared by storeMusic and quXiaoStoreMusic, so only one store-or-cancel request runs at a
       * time; any call made while one is outstanding is dropped, not queued.
       */
      private var pending = false
      fun requestSearchSoundList(word: String) {
        ApiClient.request(this).searchSound(
            word,
            ResultCallback<SoundTypeListBean.Result> { result ->
                if (result != null) {
                    // A null result changes neither LiveData, so observers see nothing happen.
                    if (result.data.retcode == "0000") {
                        soundList.value = result.data.data
                    } else {
                        searchError.value = true
                    }
                }
            }
        )
    }

    fun storeMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        if (pending) return
        pending = true
        // The whole bean goes out as Gson JSON, while the cancel call sends only bean.id; both
        // pass "3".
        ApiClient.request(this).storeSound(gson.toJson(bean),"3", CallbackPair<StoreMusicBean>(
            {
                // This updates the bean object the caller holds, so a list showing it can redraw
                // without fetching again.
                bean._store = "1"
                pending = false
                storeState.value = true
            },
            {
                // Clearing pending here too keeps one failed request from blocking every later
                // store or cancel.
                pending = false
            }
        ))
    }

    fun quXiaoStoreMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        if (pending) return
        pending = true
        ApiClient.request(this).cancelStoreSound(bean.id,"3", CallbackPair<StoreMusicBean>(
            {
                bean._store = "0"
                pending = false
                storeState.value = false
            },
            {
                pending = false
            }
        ))
    }


}
