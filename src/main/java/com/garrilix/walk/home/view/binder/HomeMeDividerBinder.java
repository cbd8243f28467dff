/*
 * Supplies a static divider row for the "me" list. The view comes entirely from
 * home_me_divider_layout, and nothing in the bound item is read.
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

public class HomeMeDividerBinder extends ItemViewBinder<HomeMeDivider, HomeMeDividerBinder.HomeMeDividerViewHolder> {
    @NonNull
    @Override
    protected HomeMeDividerBinder.HomeMeDividerViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing the
        // parent still gives the view its layout params.
        return new HomeMeDividerBinder.HomeMeDividerViewHolder(layoutInflater.inflate(R.layout.home_me_divider_layout, viewGroup, false));
    }

    /**
     * Nothing is bound here; every divider looks the same.
     */
    @Override
    protected void onBindViewHolder(@NonNull HomeMeDividerBinder.HomeMeDividerViewHolder holder, @NonNull HomeMeDivider HomeMeDivider) {

    }

    static class HomeMeDividerViewHolder extends RecyclerView.ViewHolder{
        HomeMeDividerViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
