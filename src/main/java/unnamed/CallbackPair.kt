/*
 * Adapts a success lambda and an error lambda to QdRequest.ResultCallback. Errors are toasted,
 * except for the "等待处理" text, and are then wrapped in a RequestFailModel.
 */
package unnamed

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.utils.ToastUtils

/**
 * 当出现错误时Toast提示错误信息
 */
class CallbackPair<T>(
    private val success: (T) -> Unit,
    private val error: (RequestFailModel) -> Unit
) :
    QdRequest.ResultCallback<T> {
    /**
     * 错误回调，提示错误信息并回调 onFailedCallback
     * @param code 错误码
     * @param desc 错误描述
     */
    override fun onError(flag: Boolean, code: Int, desc: String?) {
        // Only that exact text skips the toast. Any other value, including null, reaches
        // ToastUtils.
        if (desc != "等待处理") {
            ToastUtils.showShortFormat(desc)
        }
        // A null desc becomes the text "null" through toString.
        error.invoke(RequestFailModel(flag, code, desc.toString()))
    }

    /**
     * 请求成功后回调
     * @param data 数据
     */
    override fun onSuccess(data: T?, code: Int, desc: String?) {
        // code and desc are dropped, and data is handed on through an unchecked cast.
        success.invoke(data as T)
    }

}
