package unnamed;

/**
 * 弹窗按钮的选择回调, event 为按钮的序号
 */
public interface AddLifeListener {
    void onAction(int event);
}
