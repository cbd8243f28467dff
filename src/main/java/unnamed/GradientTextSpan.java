/*
 * Draws a span's text with a linear gradient shader, either across the span's width or from the
 * ascent to the descent of its line. Colors, positions and mode are set through chained setters
 * before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

/**
 * 自定义渐变文字Span，达到设置多个文字颜色渐变的效果
 */
public class GradientTextSpan extends BaseTextSpan {
    private float[] positions;
    private int[] colors;
    /**
     * 1 selects the vertical gradient; any other value, including the default 0, gives the
     * horizontal one.
     */
    private int mode;

    public GradientTextSpan setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public GradientTextSpan setPositions(float[] positions) {
        this.positions = positions;
        return this;
    }

    public GradientTextSpan setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    public void drawSpan(@NonNull Canvas canvas, @NonNull Paint paint, CharSequence text, int start, int end, float x, int top, int y, int bottom) {
        Shader shader;
        // Ascent is negative, so y + ascent lies above the baseline. With y 100, ascent -40 and
        // descent 10, the gradient runs from 60 to 110, and REPEAT tiles it beyond.
        if (mode == 1) {
            // 竖直渐变
            shader = new LinearGradient(
                    0,
                    y + paint.ascent(),
                    0,
                    y + paint.descent(),
                    colors,
                    positions,
                    Shader.TileMode.REPEAT
            );
        } else {
            // 水平渐变
            shader = new LinearGradient(
                    x,
                    0,
                    x + getSpanWidth(),
                    0,
                    colors,
                    positions,
                    Shader.TileMode.REPEAT
            );

        }
        paint.setShader(shader);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
