/*
 * Requests the favorite videos list from the API and publishes the inner data list to videoList.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ResultCallback

class ToolFavoriteVideoViewModel : BaseViewModel() {
    val videoList = MutableLiveData<List<VideoTypeListBean.Result.Data.Data_2>>()

    fun requestMyFavoriteVideoList() {
        // A null result skips the update, so videoList keeps its last value and observers are not
        // notified.
        ApiClient.request(this).getMyFavoriteVideos(
            ResultCallback { result: VideoTypeListBean.Result? ->
                result?.let { videoList.value = it.data.data }
            }
        )
    }
}
