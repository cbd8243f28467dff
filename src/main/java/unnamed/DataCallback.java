package unnamed;

/**
 * 请求结果回调。实现方覆写onError、onFailure、onFail之一，失败时调用onError。
 */
public interface DataCallback<T> {
    void onSuccess(T data, int code);

    default void onError(String msg, int code) {
        onFailure(msg, code);
        onFail(msg, code);
    }

    default void onFailure(String msg, int code) {
    }

    default void onFail(String msg, int code) {
    }

    default void onMessage(String msg, int code) { onError(msg, code); }

    default void onResult(T data, int code) { onSuccess(data, code); }

    default void onData(T data, int code) { onSuccess(data, code); }
}
