package unnamed

import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

/**
 * 手机号认证: 易盾一键登录取号校验, 短信验证码绑定手机号; 结果以 requestType 回调 ResultListener
 */
class OneKeyLoginModel(private val listener: ResultListener<Any>) : NetworkClient.ResponseListener<Any> {
    private val request = NetworkClient()
    val requestType = ModelRequestType.NEW_USER_AUTH_MODEL.ordinal
    val loginType get() = requestType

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

    fun bindPhone(uid: String?, mobile: String?, code: String?) {
        request.bindPhone(uid ?: "", mobile ?: "", code ?: "", this)
    }
}
