/*
 * Issues requestRandomTx and forwards the unparsed result, which may be null, to a ResultListener
 * tagged with requestType. Errors pass on only their message, under the same tag. loadData takes
 * no arguments, so no uid is sent from here.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.Logger
import unnamed.ResultListener

class RandomTxModel(private val listener: ResultListener<Any>) :
    NetworkClient.ResponseListener<Any> {
    private val request = NetworkClient()
    val requestType = ModelRequestType.NEW_RANDOM_TX_MODEL.ordinal

    override fun onSuccess(result: Any?, status: Int, msg: String) {
        Logger.d("TiXianModel", "status = $status msg = $msg")
        listener.onResult(result, requestType)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg, requestType)
        Logger.d("TiXianModel", "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    fun loadData() {
        request.requestRandomTx(this)
    }
}
