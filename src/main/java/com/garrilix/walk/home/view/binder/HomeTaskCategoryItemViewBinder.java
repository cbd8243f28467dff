/*
 * Shows a category title row in the multi-type home list: the holder finds the title TextView once
 * at creation, and each bind copies the text from the HomeTaskCategoryTitle's data into it.
 */
package com.garrilix.walk.home.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 首页 任务分类标题
 */
public class HomeTaskCategoryItemViewBinder extends ItemViewBinder<HomeTaskCategoryTitle, HomeTaskCategoryItemViewBinder.TaskCategoryViewHolder> {


    @NonNull
    @Override
    protected TaskCategoryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new TaskCategoryViewHolder(inflater.inflate(R.layout.home_main_flow_task_category_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TaskCategoryViewHolder holder, @NonNull HomeTaskCategoryTitle item) {
        // With null data the text is not touched, so a recycled holder keeps the title from its
        // earlier bind.
        if (item != null && item.getData() != null) {
            holder.titleView.setText(item.getData().getText());
        }
    }

    static class TaskCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        TaskCategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView categoryIcon = itemView.findViewById(R.id.category_icon);
            RelativeLayout categoryLay = itemView.findViewById(R.id.category_lay);
            // Only the title view is kept as a field; it is the single view that bind updates.
            titleView = itemView.findViewById(R.id.category_title);
        }
    }

}
