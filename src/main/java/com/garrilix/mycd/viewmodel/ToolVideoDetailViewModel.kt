/*
 * Pages through a category's videos and lets the user store or cancel a stored video.
 * getVideoTypeList sends pageIndex as the page number and posts each page to videoPage as a
 * ListDataUiState. pageIndex moves forward only on a page that is not the last one. Store and
 * cancel share a storing flag and report through deleteState.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.model.callshow.StoreVideoBean
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mycd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackPair
import unnamed.ListDataUiState
import unnamed.ResourceStrings

class ToolVideoDetailViewModel : BaseViewModel() {
    val videoPage = MutableLiveData<ListDataUiState<VideoTypeListBean.Result.Data.Data_2>>()
    val videoId = MutableLiveData("")
    val videoPs = MutableLiveData("")
    val loadingState = MutableLiveData(false)
    val storeState = MutableLiveData(true)
    val errorState = MutableLiveData(false)
    val favState = MutableLiveData(false)
    val deleteState = MutableLiveData<Boolean?>()
    val isPlaying = MutableLiveData(false)
    val title = MutableLiveData("")
    /**
     * This is never reset here, so a refresh reloads from the current index unless the caller sets
     * it back to 0 first.
     */
    var pageIndex = 0
    private var loading = false
    private var storing = false
    private val gson =Gson()



    fun getVideoTypeList(id: String, ps: String, isRefresh: Boolean) {
        // A second call while a page is loading is dropped, so fast scrolling cannot request the
        // same page twice.
        if (loading) return
        loading = true
        ApiClient.request(this).videoTypeList(
            id,
            pageIndex.toString(),
            ps,CallbackPair<VideoTypeListBean.Result>({
                loading = false
                if (it != null) {
                    // "2000" means there is no further page
                    if (it.data.retcode=="2000"){
                        // pageIndex is not advanced here. For example, after two pages, pageIndex
                        // 2 is sent, "2000" comes back, and currentPage stays 2.
                        videoPage.value = ListDataUiState(
                            isSuccess = false,
                            isRefresh = isRefresh,
                            currentPage=pageIndex,
                            listData=it.data.data)
                        if (!isRefresh) {
                           // On a refresh the empty result is shown silently, with no toast.
                           ToastUtils.showShortFormat(ResourceStrings.getString2(R.string.no_mo_data))
                        }

                    }else{
                        // Incremented before the state is built, so currentPage is the next page
                        // to request: sending "0" yields currentPage 1.
                        pageIndex++
                        videoPage.value = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            currentPage=pageIndex,
                            listData=it.data.data )


                    }



                }
            },
            {
                // Resetting here lets a failed page be requested again.
                loading = false

            }
        )
        )



    }

    fun quXiaoStoreVideo(bean: VideoTypeListBean.Result.Data.Data_2) {
        // One flag guards both store and cancel, so only one of them can run at a time.
        if (storing) return
        storing = true
        ApiClient.request(this).cancelStoreVideo(bean.id,  "1",CallbackPair<StoreVideoBean>({
            storing = false
            // deleteState is false after a cancel and true after a store, and it stays null until
            // one of them succeeds.
            deleteState.value = false
        },
        {storing = false}
            ))
    }

    fun storeVideo(bean: VideoTypeListBean.Result.Data.Data_2) {
        if (storing) return
        storing = true
        ApiClient.request(this).storeVideo(gson.toJson(bean) , "1",CallbackPair<StoreVideoBean>({
            storing = false
            deleteState.value = true
        },
            {storing = false}
        ))
    }


}
