package unnamed;

/**
 * 幸运翻牌页关闭回调
 */
public interface LuckyFlopCallback {
    void onDismiss();
}
