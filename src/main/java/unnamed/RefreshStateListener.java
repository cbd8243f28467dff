package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 刷新状态改变监听器
 */
public interface RefreshStateListener {
    void onStateChanged(@NonNull ThemedLayoutView refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
