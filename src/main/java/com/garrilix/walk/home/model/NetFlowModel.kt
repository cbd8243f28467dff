/*
 * Sends the sign request through NetworkClient and passes its responses to the ResultListener
 * given at construction, tagging each with a request-type ordinal. currentType holds the type of
 * the last request started, and onSuccess and onError report against it, so requestSign must set
 * it before sending.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.Logger
import unnamed.ResultListener

class NetFlowModel(mHomeStepPresenter: ResultListener<Any>) :
    NetworkClient.ResponseListener<Any> {

    //当前操作类型
    private var currentType = 0

    //可兑换流量
    private val canExchangeFlowType = ModelRequestType.NEW_NET_FLOW_MODEL_CAN_EXCHANGE_FLOW.ordinal
    //兑换金币
    private val exchangeGoldType = ModelRequestType.NEW_NET_FLOW_MODEL_EXCHANGE_GOLD.ordinal
    //签到
    fun getSignType() = signType
    /**
     * Ordinal of the sign request; getSignType exposes it so the listener's type argument can be
     * matched against it.
     */
    private val signType = ModelRequestType.NEW_NET_FLOW_MODEL_SIGN.ordinal
    //流量奖励
    fun getFlowRewardType() = flowRewardType

    private val flowRewardType = ModelRequestType.NEW_NET_FLOW_MODEL_FLOW_REWARD.ordinal

    /**
     * The listener receives the result together with one of the ordinals declared above.
     */
    private val listener = mHomeStepPresenter
    private val request: NetworkClient? = NetworkClient()

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        Logger.log("HomeNetFlowModel","serverError = $serverError errCode =  errMsg = $errMsg")
        // Errors carry whatever type was last set, not a type fixed per call.
        listener.onError(errMsg, currentType)
    }

    override fun onSuccess(t: Any?, status: Int, msg: String) {
        // A null result produces no callback at all, neither success nor error.
        if (t == null) {
            return
        }

        // A result is forwarded only when its class matches the current type, so a mismatched bean
        // or any other type is dropped.
        when (currentType){
            signType->{
                if (t is SignRewardBean)
                    listener.onSuccess(t, signType)
            }
            flowRewardType ->{
                if (t is FlowRewardBean)
                    listener.onSuccess(t, flowRewardType)
            }
        }

    }



    fun requestSign(sign: String?,orderType:String?) {

        request?.run {
            // Set before sending so the callbacks that follow read the sign type.
            currentType = signType;
            sign(sign,orderType, this@NetFlowModel);
        }
    }
}
