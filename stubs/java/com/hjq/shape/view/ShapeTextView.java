// Stand-in for hjq ShapeView's ShapeTextView (com.hjq.shape, not served): an AppCompatTextView whose background its shape_* attributes draw.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import unnamed.ShapeDrawableBuilder;

public class ShapeTextView extends androidx.appcompat.widget.AppCompatTextView {
    private final ShapeDrawableBuilder shapeDrawableBuilder;

    public ShapeTextView(Context context) { this(context, null); }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapeDrawableBuilder = new ShapeDrawableBuilder(this, attrs);
    }

    public ShapeDrawableBuilder getShapeDrawableBuilder() { return shapeDrawableBuilder; }
}
