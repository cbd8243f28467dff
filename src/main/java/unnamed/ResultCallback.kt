/*
 * Adapts a success lambda to QdRequest.ResultCallback. Errors are only logged under the
 * serverError tag, and success code and desc are dropped.
 */
package unnamed

import android.util.Log

class ResultCallback<T>(private val onSuccessCallback: (T) -> Unit) : QdRequest.ResultCallback<T> {
    override fun onError(flag: Boolean, code: Int, desc: String?) {
        Log.d("serverError", "createObserver: $flag,$code,$desc")
    }

    override fun onSuccess(data: T?, code: Int, desc: String?) {
        onSuccessCallback.invoke(data as T)
    }
}
