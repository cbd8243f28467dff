/*
 * Pages through the sounds of one type and toggles their stored flag on the server.
 * getSoundTypeList posts a ListDataUiState to soundList and moves page forward after each batch
 * with data. storeMusic and quXiaoStoreMusic share the storing flag, so only one store or cancel
 * request runs at a time. Each reports the new state through storeResult.
 */
package com.garrilix.mycd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.ToastUtils
import com.garrilix.mycd.R
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackPair
import unnamed.ListDataUiState
import unnamed.ResourceStrings
import unnamed.ResultCallback

class SoundTypeListViewModel : BaseViewModel() {
    //分页页数
    private var page: Int = 0
    //第一页为空时整体刷新
    private var refresh = false

    var soundList = MutableLiveData<ListDataUiState<SoundTypeListBean.Result.Data.Data_2>>()
    private val gson = Gson()
    /**
     * Cleared on both success and error, so a failed call does not block later ones.
     */
    private var storing = false

    fun storeMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        if (storing) return
        storing = true
        ApiClient.of(this)
            .storeMusic(gson.toJson(bean),"3",CallbackPair(success = {
                bean.set_store("1")
                storing = false
                storeResult.value = true
            }, error = {
                storing = false
            }))
    }

    val storeResult = MutableLiveData<Boolean>()

    fun getSoundTypeList(isRefresh: Boolean, id: String, ps: String) {
        ApiClient.of(this).getSoundTypeList(id, page.toString(), ps, ResultCallback { soundTypeList->
            if (soundTypeList != null) {
                // Code 2000 means no more data, so the state is reported as unsuccessful and page
                // does not advance.
                if (soundTypeList.data.retcode == "2000") {
                    //加载成功，但没有更多数据
                    val state = ListDataUiState(
                        isSuccess = false,// 请求是否成功
                        isRefresh = isRefresh,//是否是下拉刷新
                        isFirstEmpty = refresh,
                        currentPage = page,
                        listData = soundTypeList.data.data
                    )
                    soundList.value = state
                    // A refresh past page 0 resets and asks again; for example, page 3 with code
                    // 2000 becomes a new request for page 0. Otherwise a toast says there is no
                    // more data.
                    if(isRefresh && page != 0){
                        page = 0
                        getSoundTypeList(isRefresh, id, ps)
                    }else{
                        ToastUtils.showShortFormat(ResourceStrings.getString2(R.string.no_mo_data))
                    }
                } else {
                    if (soundTypeList.data.data != null) {
                        var data = soundTypeList.data.data
                        // 如果是第一页，而且数组为空，则直接刷新全部，则直接结束
                        refresh = data.isEmpty() and (page == 0)
                        val state = ListDataUiState(
                            isSuccess = true,// 请求是否成功
                            isRefresh = isRefresh,//是否是下拉刷新
                            isFirstEmpty = refresh,
                            currentPage = page,//当前页码
                            listData = data
                        )
                        // This is incremented after the state is built, so currentPage reports the
                        // page just loaded.
                        page = page + 1
                        soundList.value = state
                    }
                }
            }
        })
    }
    fun quXiaoStoreMusic(bean: SoundTypeListBean.Result.Data.Data_2) {
        if (storing) return
        storing = true
        ApiClient.of(this)
            .cancelStoreMusic(bean.id, "3", CallbackPair(success = {
                bean.set_store("0")
                storing = false
                storeResult.value = false
            }, error = {
                storing = false
            }))
    }
}
