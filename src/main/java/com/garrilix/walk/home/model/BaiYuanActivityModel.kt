/*
 * Fetches activity data for a given uid through NetworkClient and passes the outcome to the
 * ResultListener given at construction. loadActivity starts the request with this model as the
 * callback. onSuccess then forwards the raw data, or onError forwards the error text. Both are
 * tagged with requestType, so a listener shared by several models can tell where a result came
 * from.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.Logger
import unnamed.ResultListener

class BaiYuanActivityModel(private val listener: ResultListener<Any>) :
    NetworkClient.ResponseListener<Any> {
    private val request = NetworkClient()
    val requestType = ModelRequestType.BAI_YUAN_HUO_DONG_MODEL.ordinal
    private val TAG = BaiYuanActivityModel::class.java.simpleName

    override fun onSuccess(data: Any, status: Int, msg: String) {
        Logger.d(TAG, "status = $status msg = $msg")
        listener.onResult(data, requestType)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg, requestType)
        Logger.d(TAG, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    fun loadActivity(uid: String) {
        this.request.requestBaiYuanActivity(uid, this)
    }

}
