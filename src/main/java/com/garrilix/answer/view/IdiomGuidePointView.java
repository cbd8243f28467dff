/*
 * Draws a row of four circles as a page indicator across its width, with the circle at pointIndex
 * in a darker colour and the rest in a light one. onSizeChanged stores half the view size in dp,
 * onDraw turns that into dot positions, and setPointIndex changes the highlight and redraws.
 */
package com.garrilix.answer.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class IdiomGuidePointView extends AppCompatTextView {

    /**
     * 1-based; compared to the int loop counter, so only the whole values 1 to 4 highlight a dot.
     */
    float pointIndex = 1;
    Paint normalPaint;
    Paint selectedPaint;
    private int normalColor;
    private int selectedColor;

    /**
     * In dp; these defaults are used until the first onSizeChanged call.
     */
    private float halfWidth = 200;
    private float halfHeight = 200;


    public IdiomGuidePointView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdiomGuidePointView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setBackgroundColor(0x00000000);
    }

    private void initView() {
        normalColor = Color.parseColor("#F1EFE8");
        normalPaint = new Paint();
        normalPaint.setAntiAlias(true);
        normalPaint.setColor(normalColor);
        normalPaint.setStyle(Paint.Style.STROKE);
        normalPaint.setStrokeWidth(dpToPx(9));

        selectedColor = Color.parseColor("#837348");
        selectedPaint = new Paint();
        selectedPaint.setAntiAlias(true);
        selectedPaint.setColor(selectedColor);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(dpToPx(9));
    }

    public int dpToPx(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 9dp at density
        // 2.75 is 24.75, which becomes 25px.
        return (int) (dpValue * scale + 0.5f);
    }

    private int pxToDp(float pxValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    private void drawDots(Canvas canvas, Paint paint) {
        // Dots sit at fifths of the width: 1080px at density 3 gives halfWidth 180dp and midPoint
        // 72dp, so the dots fall at 72, 144, 216 and 288dp, which is 216 to 864px.
        float midPoint = halfWidth * 2 / 5;
        for (int i = 1; i <= 4; i += 1) {
            if (i == pointIndex) {
                // The 2dp radius with a 9dp centred stroke leaves no hole, so each circle draws as
                // a solid dot about 13dp across.
                canvas.drawCircle(dpToPx(midPoint * i), dpToPx(halfHeight), dpToPx(2), selectedPaint);
            } else {
                canvas.drawCircle(dpToPx(midPoint * i), dpToPx(halfHeight), dpToPx(2), paint);
            }

        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDots(canvas, normalPaint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        pxToDp(getWidth() / 2);
        pxToDp(getHeight() / 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        int mHeigth = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // pxToDp returns an int, so the division by 2 truncates: 361dp gives 180.
        halfWidth = pxToDp(w) / 2;
        halfHeight = pxToDp(h) / 2;
    }

    /**
     * invalidate schedules onDraw, which reads the new index on the next frame.
     */
    public void setPointIndex(float index) {
        pointIndex = index;
        invalidate();
    }

}
