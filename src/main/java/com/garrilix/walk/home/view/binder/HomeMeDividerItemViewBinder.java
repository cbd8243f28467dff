/*
 * Shows a divider row in the multi-type home list for HomeMeDivider items by inflating a fixed
 * layout; binding sets nothing because the item carries no data the row shows.
 */
package com.garrilix.walk.home.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页 我的 分割线
 */
public class HomeMeDividerItemViewBinder extends ItemViewBinder<HomeMeDivider, HomeMeDividerItemViewBinder.DividerViewHolder> {

    @NonNull
    @Override
    protected DividerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new DividerViewHolder(inflater.inflate(R.layout.home_white_divider_layout, parent, false));
    }

    /**
     * Left empty because the divider layout is static and nothing depends on the item.
     */
    @Override
    protected void onBindViewHolder(@NonNull DividerViewHolder holder, @NonNull HomeMeDivider item) {

    }

    static class DividerViewHolder extends RecyclerView.ViewHolder {

        DividerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
