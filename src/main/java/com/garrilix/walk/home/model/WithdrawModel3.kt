/*
 * Sends a withdrawal request with the given pay type, prepay, rule id and amount, and reports the
 * outcome to a WithdrawCallback: the result object, which may be null, on success, or the error
 * message on failure.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.NetworkClient
import unnamed.Logger
import unnamed.WithdrawCallback

class WithdrawModel3(private val listener: WithdrawCallback) : NetworkClient.ResponseListener<WithdrawResult> {

    private val TAG = WithdrawModel3::class.java.simpleName
    private var request = NetworkClient()


    override fun onSuccess(result: WithdrawResult?, status: Int, msg: String?) {
        // Status and message are only logged; the callback gets the result alone.
        Logger.log(TAG, "status = $status msg = $msg")
        listener.onWithdrawResult(result)

    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onWithdrawFailed(errMsg)
        Logger.log(TAG, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }


    fun withdraw(pay_type: String, prepay: String, rule_id: String, money: String) {
        request.requestWithdraw(pay_type, prepay, rule_id, money, this)
    }


}
