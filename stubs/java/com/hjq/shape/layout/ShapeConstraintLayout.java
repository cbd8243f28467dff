// Stand-in for hjq ShapeView's ShapeConstraintLayout (com.hjq.shape, not served): a ConstraintLayout whose background its shape_* attributes draw.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ShapeDrawableBuilder;

public class ShapeConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeConstraintLayout(Context context) { this(context, null); }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return shapeDrawableBuilder; }
}
