// Stands in for the content SDK's episode row of the drama sheet.
package com.bytedance.sdk.dp.proguard.draw;

import android.widget.TextView;

import com.bytedance.sdk.dp.proguard.item.ItemDelegate;
import com.bytedance.sdk.dp.proguard.item.ItemViewHolder;

import unnamed.FeedItem;

public class DrawMixItem extends ItemDelegate<FeedItem> {
    private boolean selected;

    public DrawMixItem(FeedItem data) {
        super(data);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getViewType() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void bind(ItemViewHolder holder) {
        TextView t = holder.getView(android.R.id.text1);
        t.setText(data.getTitle());
        t.setSelected(selected);
    }
}
