package unnamed;

/**
 * 支付宝授权绑定的结果: onMessage 为失败提示, onFinish 为绑定完成
 */
public interface AlipayBindCallback {
    void onMessage(String msg);

    void onFinish();
}
