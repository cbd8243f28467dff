package unnamed;

/**
 * 转盘请求结果的接收方: 出错与数据交给 ResultListener 的 onMessage / onData
 */
public interface LotteryView extends ResultListener<Object> {
    default void showError(String msg, int type) {
        onMessage(msg, type);
    }

    default void showData(Object data, int type) {
        onData(data, type);
    }
}
