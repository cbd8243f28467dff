/*
 * Loads signup activity data with a typed response listener and passes it to a DataCallback.
 * Unlike the requestType-tagged models, onResult receives the server status and onError the error
 * code as the second argument. A null result passes through unchanged.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.network.NetworkClient
import unnamed.DataCallback

class SignupActivityModel2(private val listener: DataCallback<SignupActivityBean.Result>) :
    NetworkClient.ResponseListener<SignupActivityBean.Result> {
    private val request = NetworkClient()

    override fun onSuccess(data: SignupActivityBean.Result?, status: Int, msg: String?) {
        listener.onResult(data, status)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String?) {
        listener.onError(errMsg, errCode)
    }

    fun loadSignupActivity() {
        this.request.requestSignupActivity(this)
    }
}
