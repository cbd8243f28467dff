// Stand-in for hjq ShapeView's ShapeRelativeLayout (com.hjq.shape, not served): a RelativeLayout whose background its shape_* attributes draw.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ShapeDrawableBuilder;

public class ShapeRelativeLayout extends android.widget.RelativeLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeRelativeLayout(Context context) { this(context, null); }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return shapeDrawableBuilder; }
}
