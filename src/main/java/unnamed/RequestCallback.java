package unnamed;

/**
 * 请求结果回调: 成功带数据与提示, 失败或任务状态 (如 "done") 带文字
 */
public interface RequestCallback<T> {
    void onSuccess(T data, String msg);

    void onFailed(String msg);

    default void onResult(T data, String msg) {
        onSuccess(data, msg);
    }

    default void onStatus(String status) {
        onFailed(status);
    }
}
