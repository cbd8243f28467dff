// Stand-in for LabelsView (com.donkingliang.labels, not served): the labels' container view, one text view a label,
// with the two members the app calls (setLabels, setOnLabelClickListener).
package com.donkingliang.labels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.List;

public class LabelsView extends LinearLayout {
    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private OnLabelClickListener listener;

    public LabelsView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setLabels(List<String> labels) {
        removeAllViews();
        for (int i = 0; i < labels.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(labels.get(i));
            label.setPadding(16, 8, 16, 8);
            int position = i;
            label.setOnClickListener(v -> { if (listener != null) listener.onLabelClick(label, labels.get(position), position); });
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener l) { listener = l; }
}
