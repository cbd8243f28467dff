/*
 * Draws a progress bar with centered text such as "3/10", white over a dark outline. setProgress
 * rebuilds the string before the base bar updates. onDraw measures that string on each draw and
 * paints it twice with one shared TextPaint: first thick in the outline color, then at width 0 in
 * white.
 */
package com.garrilix.answer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.garrilix.common.utils.DeviceUtil;

/**
 * 带内容的进度条
 */
public class TextProgressBar extends ProgressBar {
    // 需要绘制的文本
    private String text;
    // Paint对象
    private TextPaint textPaint;
    // 画笔的宽、颜色
    private int strokeWidth, strokeColor, textColor;
    // 文字边界
    private Rect textBounds;
    private Context mContext;

    public TextProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before initPaint, which reads it to convert the sp text size and the dp stroke
        // width.
        mContext = context;
        initPaint();
    }

    /**
     * 设置显示的文字
     *
     * @param progress 当前数值
     */
    private void setText(int progress) {
        // Uses getMax() at call time, so a later setMax alone leaves the text stale until the next
        // setProgress.
        text = progress + "/" + getMax();
    }

    /**
     * 配置画笔
     */
    private void initPaint() {
        textBounds = new Rect();
        // 抗锯齿、防抖动
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(DeviceUtil.sp2px(mContext, 11.0F));
        strokeWidth = DeviceUtil.dp2px(mContext, 1.0F);
        strokeColor = Color.parseColor("#843219");
        textColor = Color.WHITE;
    }

    // 在进度条上居中绘制带描边的文字
    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 计算文字高度和宽度
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // centerX is the bounds midpoint, about half the text width. For a 200 px view and bounds
        // 1..41 it is 21, giving textX 100 - 21 = 79.
        float textWidth = textBounds.centerX();
        // 居中绘制
        float textX = getWidth() / 2 - textWidth;
        // The bounds top is negative above the baseline. With top -12 and bottom 0, centerY is -6,
        // so a 40 px view draws at baseline 20 + 6 = 26.
        float textY = getHeight() / 2 - textBounds.centerY();
        // 画文字边框
        textPaint.setStrokeWidth(strokeWidth);
        // The outline pass must come first, because the later white pass covers its middle and
        // leaves only the rim showing.
        textPaint.setColor(strokeColor);
        canvas.drawText(text, textX, textY, textPaint);
        // 画文字
        textPaint.setColor(textColor);
        textPaint.setStrokeWidth(0);
        canvas.drawText(text, textX, textY, textPaint);
    }

    @Override
    public void setProgress(int progress) {
        // 设置文字内容
        setText(progress);
        super.setProgress(progress);
    }
}
