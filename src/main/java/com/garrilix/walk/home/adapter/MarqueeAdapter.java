package com.garrilix.walk.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garrilix.common.bean.walk.MarqueeViewBean;
import com.garrilix.walk.R;
import com.garrilix.walk.widget.BaseMarqueeAdapter;
import com.garrilix.walk.widget.XMarqueeView;

import java.util.List;

/**
 * 我的页面广告语跑马灯
 */
public class MarqueeAdapter extends BaseMarqueeAdapter<MarqueeViewBean> {

    private final Context context;

    public MarqueeAdapter(List<MarqueeViewBean> datas, Context context, String type) {
        super(datas);
        this.context = context;
    }

    @Override
    public View createItemView(XMarqueeView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_string_item2, null);
    }

    @Override
    public void bindItem(View parent, View view, int position) {
        if (context == null || datas == null || position < 0 || position >= datas.size()) {
            return;
        }
        TextView txt = view.findViewById(R.id.marqueeTv);
        txt.setText(datas.get(position).getText());
    }
}
