package unnamed

/**
 * 请求回调：成功与失败都由调用方实现
 */
class RequestCallbacks {
    abstract class ResultCallback<T> : QdRequest.ResultCallback<T>
}
