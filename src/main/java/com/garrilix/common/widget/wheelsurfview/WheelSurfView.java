package com.garrilix.common.widget.wheelsurfview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 抽奖转盘: 8 个奖区, startRotate(位置) 转几圈后停在该奖区
 */
public class WheelSurfView extends FrameLayout {
    private static final int COUNT = 8;
    private final ImageView panel;
    private final ImageView goImg;
    private RotateListener listener;
    private boolean rotating;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new ImageView(context);
        goImg = new ImageView(context);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(goImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
    }

    public void setRotateListener(RotateListener listener) {
        this.listener = listener;
    }

    /** position 从 1 开始 */
    public void startRotate(int position) {
        if (rotating) return;
        rotating = true;
        if (listener != null) listener.rotateBefore(goImg);
        float sector = 360f / COUNT;
        float start = panel.getRotation() % 360;
        float end = 360 * 4 + 360 - (position - 1) * sector;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            panel.setRotation((float) a.getAnimatedValue());
            if (listener != null) listener.rotating(a);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                if (listener != null) listener.rotateEnd(position, String.valueOf(position));
            }
        });
        animator.start();
    }
}
