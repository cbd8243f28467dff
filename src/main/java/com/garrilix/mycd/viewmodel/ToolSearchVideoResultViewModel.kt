/*
 * Runs a keyword video search and publishes the outcome. A "0000" retcode puts the returned list
 * in videoList, and any other code sets searchError.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class ToolSearchVideoResultViewModel : BaseViewModel() {
      var videoList = MutableLiveData<List<VideoTypeListBean.Result.Data.Data_2?>?>()
      var searchError = MutableLiveData<Boolean>()

      fun requestToolSearchVideoList(word: String) {

        ApiClient.request(this).searchVideo(
            word,
            ResultCallback<VideoTypeListBean.Result> { result ->
                if (result != null) {
                    // A null result updates neither field, and earlier values stay as they were.
                    if (result.data.retcode == "0000") {
                        videoList.value = result.data.data
                    } else {
                        searchError.value = true
                    }
                }
            }
        )


    }

}
