package unnamed

import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

/**
 * 手机号认证: 易盾一键登录取号校验, 短信验证码绑定手机号; 结果以 requestType 回调 ResultListener
 */
class OneKeyLoginModel(private val listener: ResultListener<Any>) : NetworkClient.ResponseListener<Any> {
    private val request = NetworkClient()
    val requestType = ModelRequestType.NEW_USER_AUTH_MODEL.ordinal
    val loginType get() = requestType

    /** 提现页: 结果交给提现回调 */
    constructor(callback: DataCallback<WithdrawResult>) : this(object : ResultListener<Any> {
        override fun onMessage(str: String?, i: Int) = callback.onError(str, i)
        override fun onData(t: Any?, i: Int) = callback.onSuccess(t as? WithdrawResult, i)
    })

    override fun onSuccess(data: Any?, status: Int, msg: String?) {
        listener.onResult(data, requestType)
    }

    override fun onError(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onError(errMsg, requestType)
    }

    /** 一键登录: 运营商 token 与易盾 accessCode 交给服务端换取手机号并绑定 */
    fun requestLogin(uid: String?, encryData: String?, captchaId: String?) {
        request.oneClickLogin(uid ?: "", encryData ?: "", captchaId ?: "", this)
    }

    /** 绑定支付宝账号 (姓名与账号) */
    fun bindAlipay(token: String?, name: String?, account: String?) {
        request.post("AliPay/bindAccount", object : NetworkClient.ResponseListener<WithdrawResult> {
            override fun onSuccess(data: WithdrawResult?, status: Int, msg: String?) = listener.onResult(data, requestType)
            override fun onError(serverError: Boolean, errCode: Int, errMsg: String?) = listener.onError(errMsg, requestType)
        }, "token", token ?: "", "name", name ?: "", "account", account ?: "")
    }

    fun bindPhone(uid: String?, mobile: String?, code: String?) {
        request.bindPhone(uid ?: "", mobile ?: "", code ?: "", this)
    }
}
