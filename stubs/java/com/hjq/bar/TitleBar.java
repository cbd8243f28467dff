// Stand-in for hjq TitleBar (com.hjq.bar, not served): a bar with a back icon on the left and a centred title;
// ቅ sets the title, a click on the back icon goes to the listener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final TextView titleView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) { this(context, null); }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        ImageView left = new ImageView(context);
        left.setScaleType(ImageView.ScaleType.CENTER);
        left.setImageResource(R.drawable.bar_arrows_left_white);
        left.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        left.setOnClickListener(v -> { if (listener != null) listener.आ(this); });
        addView(left, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        addView(titleView, new LayoutParams(-2, -2, Gravity.CENTER));
        setMinimumHeight(size);
    }

    public TitleBar ቅ(CharSequence title) { titleView.setText(title); return this; }

    public TitleBar setOnTitleBarListener(OnTitleBarListener l) { listener = l; return this; }
}
