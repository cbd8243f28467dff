/*
 * Loads a paged list of video type entries through ApiClient and posts each result as a
 * ListDataUiState on videoTypeListData for observers. pageIndex and isEmptyList persist between
 * calls, so each page that arrives advances the counter and the next call requests the following
 * page.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mycd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ListDataUiState
import unnamed.ResourceStrings
import unnamed.ResultCallback

class VideoTypeListViewModel : BaseViewModel() {

    /**
     * Zero-based page sent with each request. It is incremented after every non-null page and
     * reset to 0 only in the retcode "2000" branch during a refresh.
     */
    private var pageIndex: Int = 0

    val videoTypeListData = MutableLiveData<ListDataUiState<VideoTypeListBean.Result.Data.Data_2>>()

    private var isEmptyList = false

    fun getVideoTypeList(isRefresh: Boolean, id: String, ps: String) {
        ApiClient.create(this).getVideoTypeList(id, pageIndex.toString(), ps, ResultCallback {
            if (it != null) {

                // Retcode "2000" is the no-more-data case. The posted state has isSuccess false
                // and reuses the previous isFirstEmpty value.
                if (it.data.retcode == "2000") {

                    val uiState = ListDataUiState(
                        isSuccess = false,
                        isRefresh = isRefresh,
                        isFirstEmpty = isEmptyList,
                        currentPage = pageIndex,
                        listData = it.data.data
                    )

                    videoTypeListData.value = uiState

                    // On a refresh past page 0, the counter is reset and the same request is
                    // issued again from page 0. Otherwise a no-more-data toast is shown.
                    if (isRefresh && pageIndex != 0) {
                        pageIndex = 0;
                        getVideoTypeList(isRefresh, id, ps)
                    } else {
                        ToastUtils.showShortFormat(ResourceStrings.getString2(R.string.no_mo_data));
                    }

                } else {
                    it.data.data?.let { list ->

                        isEmptyList = list.isEmpty() && pageIndex == 0
                        val uiState = ListDataUiState(
                            isSuccess = true,
                            isRefresh = isRefresh,
                            isFirstEmpty = isEmptyList,
                            currentPage = pageIndex,
                            listData = list
                        )
                        // Incremented after the state is built, so currentPage reports the page
                        // just loaded rather than the next one.
                        pageIndex++

                        videoTypeListData.value = uiState

                    }
                }


            }


        })

    }


}
