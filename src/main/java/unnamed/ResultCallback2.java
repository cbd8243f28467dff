package unnamed;

public interface ResultCallback2<T> {
    /**
     * 成功
     * @param data 返回的数据
     * @param msg  成功消息
     */
    void onSuccess(T data, String msg);

    /**
     * 失败
     * @param msg 错误消息
     */
    void onError(String msg);
}
