// Stand-in for hjq ShapeView's ShapeLinearLayout (com.hjq.shape, not served): a LinearLayout whose background its shape_* attributes draw.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ShapeDrawableBuilder;

public class ShapeLinearLayout extends android.widget.LinearLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeLinearLayout(Context context) { this(context, null); }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return shapeDrawableBuilder; }
}
