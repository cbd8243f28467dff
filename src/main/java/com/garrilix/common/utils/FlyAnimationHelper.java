/*
 * Flies a copy of an ImageView's drawable from that view's screen position to another view along a
 * curved path, then removes the copy. The copy is added to a FrameLayout at the start view's spot.
 * A ValueAnimator moves it by translation only, computing the offset in closed form from the
 * animated fraction, and the end listener takes it out of the container.
 */
package com.garrilix.common.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 飞向目标View的动画
 */
public class FlyAnimationHelper {

    /**
     * duration is in seconds and must be positive, since it divides the speeds. view is where the
     * copy starts and source is where it lands. Run this on a Looper thread, as ValueAnimator
     * requires.
     */
    public static void animateFlyToTarget(ImageView view, View source, Context context, final FrameLayout containerView,
                                          final int duration) {
        final ImageView imageView = new ImageView(context);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(view.getWidth(), view.getHeight());

        imageView.setImageDrawable(view.getDrawable());

        // Screen coordinates minus the container's screen origin and padding give the start
        // position inside its content area.
        int[] containView = new int[2];
        containerView.getLocationOnScreen(containView);

        int[] srcView = new int[2];
        view.getLocationOnScreen(srcView);

        int[] destView = new int[2];
        source.getLocationOnScreen(destView);

        // 设置目标View在容器view中的滞留位置(左上角)
        layoutParams.leftMargin = srcView[0] - containView[0] - containerView.getPaddingLeft();
        layoutParams.topMargin = srcView[1] - containView[1] - containerView.getPaddingTop();
        // 添加到容器view中
        containerView.addView(imageView, layoutParams);

        //1.计算水平方向的初速度
        final float vX = (destView[0] - srcView[0] + source.getWidth() / 2 - view.getWidth() / 2) / (float) duration;
        //2.计算垂直方向的初速度
        int deltaY = destView[1] - srcView[1];
        // vY is a distance in pixels, not a speed: |dx| + dy. With a = 2*vY/duration², y becomes
        // vY*t² minus |x|, where x = t*dx. For dx=200, dy=100 and duration 1, t=0.5 gives (100,
        // -25) and t=1 gives (200, 100), so the copy rises first and ends on target.
        float vY;
        if (vX > 0) {
            vY = vX * duration + deltaY;
        } else {
            vY = -vX * duration + deltaY;
        }
        //重力加速度
        final float a = (vY / duration / duration) * 2;

        // 动画部分
        final ValueAnimator animator = new ValueAnimator();// 动画

        animator.setDuration(duration * 1000);// 秒转换为毫秒
        // A single placeholder value: the evaluator ignores start and end and uses only the
        // fraction t.
        animator.setObjectValues(new PointF(0, 0));

        // 抛物线轨迹
        animator.setEvaluator((t, start, end) -> {
            PointF pointF = new PointF();
            pointF.x = t * vX * duration;
            float bb = t * duration;
            pointF.y = a * bb * bb / 2;
            if (vX > 0) {
                pointF.y = pointF.y - pointF.x;
            } else {
                pointF.y = pointF.y + pointF.x;
            }
            return pointF;
        });
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                imageView.setTranslationX(point.x);
                imageView.setTranslationY(point.y);
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                containerView.removeView(imageView);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
