package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.walk.R;

/**
 * View binding of layout item_app_flow (首页应用推荐轮播的一项)
 */
public final class ItemAppFlowBinding {
    private final LinearLayout rootView;
    public final ImageView ivLogo;
    public final TextView tvDesc;
    public final TextView tvBtn;

    private ItemAppFlowBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivLogo = rootView.findViewById(R.id.iv_logo);
        tvDesc = rootView.findViewById(R.id.tv_desc);
        tvBtn = rootView.findViewById(R.id.tv_btn);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAppFlowBinding inflate(LayoutInflater inflater) {
        return new ItemAppFlowBinding((LinearLayout) inflater.inflate(R.layout.item_app_flow, null, false));
    }
}
