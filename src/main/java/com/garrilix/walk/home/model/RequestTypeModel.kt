/*
 * Forwards a by-type query to NetworkClient and passes the response model, or the error message,
 * straight to the DataCallback along with the response code.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.network.NetworkClient
import unnamed.DataCallback

class RequestTypeModel(private val listener: DataCallback<BaseRequestModel>) : NetworkClient.ResponseListener<BaseRequestModel> {


    private val request: NetworkClient = NetworkClient()


    override fun onSuccess(model: BaseRequestModel?, code: Int, msg: String?) {


        // A null model is passed on as is.
        listener.onSuccess(model, code)
    }


    override fun onError(serverError: Boolean, code: Int, msg: String?) {
        listener.onError(msg, code)
    }


    /**
     * 通过类型查询
     */
    fun queryByType(type: String) {
        request.requestByType(type, this)
    }

}
