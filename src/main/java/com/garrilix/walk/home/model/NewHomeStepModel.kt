/*
 * Supplies home-screen task data and the remaining time to a ResultListener, preferring cached
 * data on the first load. The first loadData call shows whatever CacheHomeDataUtil holds in memory
 * or on disk, then may fetch from the network after 1.5 s. Later calls go straight to
 * requestHomeData. onSuccess parses, reports and then caches each reply, and error code 11007
 * shows the message and logs the user out.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.common.app.AppController
import com.garrilix.common.helper.CacheHomeDataUtil
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.utils.ClickThrottle
import com.garrilix.common.utils.ToastUtils
import com.garrilix.walk.consdef.ModelRequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger
import unnamed.ResultListener

class NewHomeStepModel(private val mPresenter: ResultListener<Any>) :
    NetworkClient.ResponseListener<Any> {
    private val request = NetworkClient()
    /**
     * Cleared by the first loadData call, so the cache path runs at most once per instance.
     */
    private var firstLoad = true
    val dataType = ModelRequestType.NEW_HOME_STEP_MODEL_DATA.ordinal
    val timeType = ModelRequestType.NEW_HOME_STEP_MODEL_TIME.ordinal

    // 首次加载：先读取本地缓存展示，1.5秒后按条件再请求网络数据
    private fun loadForRoom(uid: String?) {
        GlobalScope.launch {
            val list1 = CacheHomeDataUtil.getTaskList()
            Logger.i("NewHomeStepModel", "CacheHomeDataUtil.list.size== " + list1?.size)
            // list1 is used only for the log line. The in-memory task list is read again, and if
            // it is empty the code falls back to CacheHomeDataUtil.loadCachedHomeData.
            var list = CacheHomeDataUtil.getTaskList()
            if (list.isNullOrEmpty()) {
                list = CacheHomeDataUtil.loadCachedHomeData()
            } else {
                list = CacheHomeDataUtil.getTaskList()
            }
            withContext(Dispatchers.Main) {
                if (list.isNullOrEmpty()) {
                    // With nothing cached, loadData runs again; firstLoad is already false, so
                    // this call goes to the network.
                    loadData(uid)
                } else {
                    mPresenter.onResult(list, dataType)
                    mPresenter.onResult(CacheHomeDataUtil.getResidueTime(), timeType)
                }
            }
            delay(1500L)
            // After the delay, a further network request follows whenever ClickThrottle allows it.
            // When nothing was cached, a single first load can therefore send two requests.
            if (ClickThrottle.isRefreshHomeNetAllowed()) {
                loadData(uid)
            }
        }
    }

    override fun onSuccess(o: Any?, code: Int, msg: String) {
        if (o == null) {
            return
        }
        // The same JSON string is parsed for the listener, followed by the remaining time, and
        // only then saved with saveHomeData.
        val data = Gson().toJson(o)
        mPresenter.onResult(
            CacheHomeDataUtil.parseHomeData(data),
            dataType
        )
        //剩余时间
        mPresenter.onResult(CacheHomeDataUtil.getResidueTime(), timeType)
        //将数据缓存在本地
        CacheHomeDataUtil.saveHomeData(data)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        mPresenter.onError(errMsg, dataType)
        if (errCode == 11007) {
            if (!TextUtils.isEmpty(errMsg)) {
                ToastUtils.postLongFormatOnMainThread(errMsg)
            }
            AppController.getInstance().logout()
        }
    }

    fun loadData(uid: String?) {
        if (firstLoad) {
            firstLoad = false
            loadForRoom(uid)
        } else {
            request.requestHomeData(uid, this)
        }
    }

}
