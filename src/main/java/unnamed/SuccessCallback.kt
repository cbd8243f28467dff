package unnamed

import android.util.Log

/**
 * 只处理成功结果的回调，失败只记日志
 */
class SuccessCallback<T>(private val onSuccessCallback: (T?) -> Unit) : QdRequest.ResultCallback<T> {
    override fun onError(flag: Boolean, code: Int, desc: String?) {
        Log.d("serverError", "SuccessCallback: $flag,$code,$desc")
    }

    override fun onSuccess(data: T?, code: Int, desc: String?) {
        onSuccessCallback.invoke(data)
    }
}
