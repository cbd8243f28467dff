/*
 * Operations for driving a refresh layout: per-component background and touch settings, state
 * changes, reset, offset animation and animator creation. Five of its seven methods return a
 * ViewKernel, which allows chained calls.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface ViewKernel {
    @NonNull
    ThemedLayoutView getLayout();

    ViewKernel setBackgroundColor(@NonNull RefreshComponent component, int colors);
    ViewKernel setTouchEnabled(@NonNull RefreshComponent component, boolean touchEnabled);

    ViewKernel setState(@NonNull RefreshState state);

    ViewKernel reset();

    ViewKernel animateOffset(int endValue, boolean toContent);

    ValueAnimator createAnimator(int height);
}
