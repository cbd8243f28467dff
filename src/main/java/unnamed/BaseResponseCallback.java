/*
 * Base for ResponseListener implementations in which every callback has an empty body except
 * onError, which passes response.Ժ() to DebugLog.printException. Subclasses override only the
 * callbacks they need.
 */
package unnamed;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class BaseResponseCallback <T> implements ResponseListener<T>{

    @Override
    public void onStart(Request<T, ? extends Request> request) {

    }

    @Override
    public void onSuccess(Response<T> response) {

    }

    @Override
    public void onError(Response<T> response) {
        DebugLog.printException(response.Ժ());
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onUploadProgress(Progress progress) {

    }

    @Override
    public void onDownloadProgress(Progress progress) {

    }
}
