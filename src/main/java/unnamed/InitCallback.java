package unnamed;

/**
 * OAID 读取结束回调, oaid 读不到时为 null
 */
public interface InitCallback {
    void onOaidRead(String oaid);
}
