package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 自绘文字Span的基类：测量文字宽度，绘制交给子类
 */
public abstract class BaseTextSpan extends ReplacementSpan {
    private float spanWidth;

    public float getSpanWidth() {
        return spanWidth;
    }

    public float measureText(@NonNull Paint paint, @Nullable Paint.FontMetricsInt fm, CharSequence text, int start, int end) {
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        return paint.measureText(text, start, end);
    }

    public void drawSpan(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, int start, int end, float x, int top, int y, int bottom) {
        drawText(canvas, paint, text, start, end, x, top, y, bottom);
    }

    public void drawText(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, int start, int end, float x, int top, int y, int bottom) {
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        spanWidth = measureText(paint, fm, text, start, end);
        return (int) Math.ceil(spanWidth);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        drawSpan(canvas, paint, text, start, end, x, top, y, bottom);
    }
}
