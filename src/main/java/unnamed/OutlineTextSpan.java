/*
 * Draws a span's text as an outline only. Each draw copies the incoming paint, switches the copy
 * to stroke style with the chosen colour and width, and draws the text once, so no fill is
 * painted. Setters return the span for chaining.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自定义文本描边样式
 */
public class OutlineTextSpan extends BaseTextSpan {

    private final Paint strokePaint = new Paint();
    /**
     * Defaults to 0, which is fully transparent in ARGB, so setStrokeColor must be called for the
     * outline to show.
     */
    private int strokeColor;
    /**
     * The default of 0 gives Android's one-pixel hairline stroke.
     */
    private int strokeWidth;

    public OutlineTextSpan setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public OutlineTextSpan setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    @Override
    public float measureText(@NonNull Paint paint, @Nullable Paint.FontMetricsInt fm, CharSequence text, int start, int end) {
        return super.measureText(paint, fm, text, start, end);
    }

    @Override
    public void drawText(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, int start, int end, float x, int top, int y, int bottom) {
        // Copying keeps the typeface and other settings of the incoming paint while leaving that
        // paint unchanged.
        strokePaint.set(paint);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setTextSize(paint.getTextSize());
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);

        canvas.drawText(text, start, end, x, y, strokePaint);
    }
}
