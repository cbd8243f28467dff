// Stand-in for hjq ShapeView's ShapeDrawableBuilder (com.hjq.shape, not served; the app imports it from here):
// reads a Shape view's shape_* attributes and puts a GradientDrawable with its solid or gradient colours,
// corner radii and stroke behind the view.
package unnamed;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import com.hjq.shape.R;

public class ShapeDrawableBuilder {
    private final View view;
    private int shape, solidColor, strokeColor, strokeWidth, angle;
    private int[] gradientColors;
    private float radius, topLeft, topRight, bottomLeft, bottomRight, dashWidth, dashGap;

    public ShapeDrawableBuilder(View view, AttributeSet attrs) {
        this.view = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout);
        shape = a.getInt(R.styleable.ShapeRelativeLayout_shape, GradientDrawable.RECTANGLE);
        solidColor = a.getColor(R.styleable.ShapeRelativeLayout_shape_solidColor, 0);
        if (a.hasValue(R.styleable.ShapeRelativeLayout_shape_startColor) && a.hasValue(R.styleable.ShapeRelativeLayout_shape_endColor)) {
            int start = a.getColor(R.styleable.ShapeRelativeLayout_shape_startColor, 0), end = a.getColor(R.styleable.ShapeRelativeLayout_shape_endColor, 0);
            gradientColors = a.hasValue(R.styleable.ShapeRelativeLayout_shape_centerColor)
                ? new int[]{start, a.getColor(R.styleable.ShapeRelativeLayout_shape_centerColor, 0), end} : new int[]{start, end};
        }
        angle = a.getInt(R.styleable.ShapeRelativeLayout_shape_angle, 0);
        radius = a.getDimension(R.styleable.ShapeRelativeLayout_shape_radius, 0);
        topLeft = a.getDimension(R.styleable.ShapeRelativeLayout_shape_topLeftRadius, radius);
        topRight = a.getDimension(R.styleable.ShapeRelativeLayout_shape_topRightRadius, radius);
        bottomLeft = a.getDimension(R.styleable.ShapeRelativeLayout_shape_bottomLeftRadius, radius);
        bottomRight = a.getDimension(R.styleable.ShapeRelativeLayout_shape_bottomRightRadius, radius);
        strokeColor = a.getColor(R.styleable.ShapeRelativeLayout_shape_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeRelativeLayout_shape_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.ShapeRelativeLayout_shape_dashWidth, 0);
        dashGap = a.getDimension(R.styleable.ShapeRelativeLayout_shape_dashGap, 0);
        boolean any = a.getIndexCount() > 0;
        a.recycle();
        if (any) intoBackground();
    }

    public ShapeDrawableBuilder setSolidColor(int color) { solidColor = color; gradientColors = null; return this; }
    public ShapeDrawableBuilder ဥ(int color) { return setSolidColor(color); }
    public ShapeDrawableBuilder setGradientColors(int... colors) { gradientColors = colors; return this; }
    public ShapeDrawableBuilder setTopLeftRadius(float r) { topLeft = r; return this; }
    public ShapeDrawableBuilder setTopRightRadius(float r) { topRight = r; return this; }
    public float getTopLeftRadius() { return topLeft; }

    public void intoBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        if (gradientColors != null) {
            d.setColors(gradientColors);
            GradientDrawable.Orientation[] o = {GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.RIGHT_LEFT,
                GradientDrawable.Orientation.TR_BL, GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            d.setOrientation(o[((angle % 360 + 360) % 360) / 45]);
        } else {
            d.setColor(solidColor);
        }
        d.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        view.setBackground(d);
    }

    public void apply() { intoBackground(); }
    public void build() { intoBackground(); }
    public void ᡱ() { intoBackground(); }
}
