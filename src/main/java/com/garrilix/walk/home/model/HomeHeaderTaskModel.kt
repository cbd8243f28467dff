/*
 * Loads the header task list for a uid and hands it to a ResultListener, tagged with requestType.
 * onSuccess round-trips the reply through Gson into MainBatteryHeaderTaskBeanList. A null reply,
 * empty JSON or a missing list each produce an empty list rather than an error, so the listener
 * sees onError only when the request itself fails.
 */
package com.garrilix.walk.home.model

import android.text.TextUtils
import com.google.gson.Gson
import com.garrilix.common.bean.walk.MainBatteryHeaderTaskBeanList
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.Logger
import unnamed.ResultListener

class HomeHeaderTaskModel(private val mHomeStepPresenter: ResultListener<Any>) :
    NetworkClient.ResponseListener<Any> {
    private val request = NetworkClient()
    val requestType = ModelRequestType.NEW_HEADER_TASK_MODEL_DATA.ordinal

    /**
     * Sends an empty ArrayList under the same requestType that real data uses.
     */
    private fun sendEmptyResult() {
        mHomeStepPresenter.onResult(ArrayList<Any>(), requestType)
    }

    override fun onSuccess(o: Any?, code: Int, msg: String) {
        if (o == null) {
            sendEmptyResult()
            return
        }
        val gson = Gson()
        val data = gson.toJson(o)
        if (TextUtils.isEmpty(data)) {
            sendEmptyResult()
            return
        }
        val list = gson.fromJson(data, MainBatteryHeaderTaskBeanList::class.java)
        if (list == null || list.list == null) {
            sendEmptyResult()
            return
        }
        mHomeStepPresenter.onResult(list.list, requestType)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        Logger.d("HomeMainHeaderTaskModel", "errMsg = $errMsg")
        mHomeStepPresenter.onError(errMsg, requestType)
    }

    /**
     * An empty uid sends no request, so the listener gets no callback at all.
     */
    fun loadHeaderTasks(uid: String) {
        if (!TextUtils.isEmpty(uid)) {
            request.requestHeaderTasks(uid, this)
        }
    }

}
