// Stand-in for LabelsView (com.donkingliang.labels, not served): the labels' container view; the app calls none
// of its own members.
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LabelsView extends LinearLayout {
    public LabelsView(Context context, AttributeSet attrs) { super(context, attrs); }
}
