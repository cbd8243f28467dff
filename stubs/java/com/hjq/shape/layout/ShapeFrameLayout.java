// Stand-in for hjq ShapeView's ShapeFrameLayout (com.hjq.shape, not served): a FrameLayout whose background its shape_* attributes draw.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ShapeDrawableBuilder;

public class ShapeFrameLayout extends android.widget.FrameLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeFrameLayout(Context context) { this(context, null); }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return shapeDrawableBuilder; }
}
