/*
 * Draws a rounded bar that fills in proportion to progress over max, either left to right or
 * bottom to top, on top of a rounded background rectangle. onMeasure stores the size in width and
 * height, onSizeChanged turns that size into a rounded clip path, and onDraw reads both along with
 * the fill state. Callers push values through setProgress, which clamps the value and posts a
 * redraw. Callers can also start a looping ValueAnimator that feeds setProgress from 1 to 100
 * while the running flag is set; complete stops that loop and fills the bar.
 */
package com.garrilix.walk.home.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.garrilix.walk.R;

public class BatteryProgressView extends View {
    /**
     * Denominator of the fill fraction; setProgress caps progress at this value, and setMax
     * rejects only negatives.
     */
    private float max=100;
    private float progress;
    private int progressColor;
    private int backgroundColor;
    /**
     * A value of 0 fills horizontally from the left edge and any other value fills vertically from
     * the bottom; it is read from the bpvOrientation attribute.
     */
    private int orientation;

    private Paint paint;

    private RectF rect;

    /**
     * Colors the cached gradient was built from; onDraw rebuilds the shader only when the
     * requested colors differ from these.
     */
    private int lastStartColor;

    private int lastEndColor;

    /**
     * Rotation for the gradient, built on the first gradient creation and reused afterwards, so it
     * reflects the orientation and size at that moment.
     */
    private Matrix matrix;

    private int gradientStartColor;

    private int gradientEndColor;

    /**
     * Size in pixels taken from onMeasure; it is 0 for a dimension whose spec is UNSPECIFIED.
     */
    private int width;
    private int height;

    private boolean useGradient;
    private LinearGradient gradient;

    private float roundRadius;

    private Path path;
    private ValueAnimator animator;
    /**
     * Set while the looping animation should drive progress; onAnimatedValueUpdate ignores values
     * while it is false.
     */
    private boolean running;

    /**
     * Has to run in the constructor before the first layout, because onSizeChanged and onDraw use
     * rect and path without null checks.
     */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rect = new RectF();
        path = new Path();
    }

    private void onAnimatedValueUpdate(ValueAnimator animation) {
        float progress=(Float)animation.getAnimatedValue();
        if (running){
            setProgress(progress );
        }
    }

    private void initAnimator(){
        // Builds a fresh animator on each start: values climb linearly from 1 to 100 over 3
        // seconds and repeat forever (-1 is ValueAnimator.INFINITE), so the bar keeps refilling.
        animator = ValueAnimator.ofFloat(1,100);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(3000);
        animator.setRepeatCount(-1);
        animator.addUpdateListener(a -> onAnimatedValueUpdate(a));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The clip keeps the fill inside the rounded outline; with no radius the plain bounds are
        // enough.
        if (roundRadius > 0) {
            canvas.clipPath(path);
        }
        try {
            rect.set(0, 0, width, height);
            paint.setShader(null);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
            // Fraction filled, e.g. progress 40 of max 100 gives 0.4. Horizontally with width 300
            // the bar ends at x=120; vertically with height 200 it starts at y=200-80=120.
            float percent=progress/max;
            if (orientation == 0) {
                rect.set(0, 0, width * percent, height);
            } else {
                rect.set(0, height - height * percent, width, height);
            }

            // An empty bar is painted with color 0, which is fully transparent, so only the
            // background shows.
            if (percent != 0) {
                if (useGradient) {
                    if (gradientStartColor != lastStartColor || gradientEndColor != lastEndColor) {
                        lastStartColor = gradientStartColor;
                        lastEndColor = gradientEndColor;
                        // The gradient runs vertically over the top two thirds of the height and
                        // mirrors beyond that; the math is integer, so height 300 gives 200. The
                        // matrix then turns it 180 degrees for horizontal bars or 90 for vertical
                        // ones about the view center.
                        gradient = new LinearGradient(0, 0, 0, height * 2 / 3,
                                gradientStartColor, gradientEndColor,
                                Shader.TileMode.MIRROR);
                        if (matrix == null) {
                            matrix = new Matrix();
                            if (orientation == 0) {
                                matrix.setRotate(180, width / 2, height / 2);
                            } else {
                                matrix.setRotate(90, width / 2, height / 2);
                            }
                        }
                        gradient.setLocalMatrix(matrix);
                    }

                    // The solid color is set too, but once a shader is attached the shader
                    // supplies the fill colors.
                    paint.setColor(progressColor);
                    paint.setShader(gradient);
                } else {
                    paint.setShader(null);
                    paint.setColor(progressColor);
                }
            } else {
                paint.setShader(null);
                paint.setColor(0);
            }
            canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY and AT_MOST both take the full offered size, so under wrap_content the view
        // fills the space allowed; UNSPECIFIED yields 0.
        if (measuredWidthMode == MeasureSpec.EXACTLY || measuredWidthMode == MeasureSpec.AT_MOST) {
            width = measuredWidth;
        } else {
            width = 0;
        }
        if (measuredHeightMode == MeasureSpec.EXACTLY || measuredHeightMode == MeasureSpec.AT_MOST) {
            height = measuredHeight;
        } else {
            height = 0;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Uses the width and height fields from onMeasure rather than w and h, so the clip path
        // matches the area onDraw fills.
        rect.set(0, 0, width, height);
        path.reset();
        path.addRoundRect(rect, roundRadius, roundRadius, Path.Direction.CW);
    }


    public synchronized void setMax(float max)
    {
        if (max < 0)
        {
            throw new IllegalArgumentException("value can not be negative");
        }
        this.max = max;
    }


    /**
     * Negative values throw and larger ones are capped at max. The method is synchronized and
     * redraws through postInvalidate, so it can be called off the UI thread.
     */
    public synchronized void setProgress(float progress)
    {
        if (progress < 0) {
            throw new IllegalArgumentException("value can not be negative");
        }
        this.progress =Math.min(progress, max);
        postInvalidate();

    }

    public void setProgressColor(int color)
    {
        progressColor=color;
    }

    /**
     * Stops the loop first so no later animated value replaces the full value; 100 is still capped
     * at max.
     */
    public void complete(){
        stopProgressAnimation();
        setProgress(100);
    }

    /**
     * Calls made while the animation is running are ignored, so only one animator drives progress
     * at a time.
     */
    public void startProgressAnimation(){
        if (running){
            return;
        }
        initAnimator();
        running=true;
        animator.start();


    }

    public void stopProgressAnimation(){
        running=false;
        if(animator!=null){
            animator.cancel();
        }
    }

    /**
     * Switches the view to gradient fill, which no member of this class turns back off; the new
     * colors take effect at the next draw.
     */
    public void setGradientColors(int startColor,int endColor){
        this.useGradient =true;
        gradientStartColor=startColor;
        gradientEndColor=endColor;
    }

    public BatteryProgressView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public BatteryProgressView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Defaults are green progress, a transparent background, horizontal fill and square
        // corners; the TypedArray is recycled once read.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.BatteryProgressView);

        progressColor = a.getColor(R.styleable.BatteryProgressView_bpvProgressColor, Color.GREEN);
        backgroundColor = a.getColor(R.styleable.BatteryProgressView_bpvBackgroundColor, Color.TRANSPARENT);
        orientation = a.getInt(R.styleable.BatteryProgressView_bpvOrientation, 0);
        roundRadius = a.getDimension(R.styleable.BatteryProgressView_bpvRoundRadius, 0);

        a.recycle();

        initPaint();
    }



}
