/*
 * Shows a single-image task card with a title and detail text, and turns a tap into a page switch
 * on the home screen. Binding stores the task in the holder and fills both texts when data exists.
 * The click handler reads that stored task and, only for the qunhongbao URL, posts a
 * HomeViewPageEvent over EventBus asking for HOME_HBQ_PAGE. The attach and detach callbacks only
 * write log lines and change no state.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;

public class HomeSingleImageBinder extends ItemViewBinder<HomeSingleImageTask, HomeSingleImageBinder.SingleImageViewHolder> {
    @NonNull
    @Override
    protected SingleImageViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new SingleImageViewHolder(layoutInflater.inflate(R.layout.home_signle_image_layout, viewGroup, false));
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull SingleImageViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Logger.log("HomeSingleImageItemViewBinder","onViewAttachedToWindow  " );
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull SingleImageViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Logger.log("HomeSingleImageItemViewBinder","onViewDetachedFromWindow " );
    }

    @Override
    protected void onBindViewHolder(@NonNull SingleImageViewHolder holder, @NonNull HomeSingleImageTask homeSingleImageTask) {
        // The task is stored before the data check, so a tap always sees the current task. If that
        // task's data is null, onClick ignores it.
        holder.task = homeSingleImageTask;
        if(homeSingleImageTask.getData() != null){
            holder.titleView.setText(homeSingleImageTask.getData().getTitle());
            holder.detailView.setText(homeSingleImageTask.getData().getContent());
        }
    }

    static class SingleImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private HomeSingleImageTask task;
        private TextView titleView;
        private TextView detailView;

        SingleImageViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.title);
            detailView = (TextView) itemView.findViewById(R.id.detail_content);
            TextView button = (TextView) itemView.findViewById(R.id.button);
            View root = itemView.findViewById(R.id.root_lay);
            // Taps are handled on root_lay, so touches inside that view trigger onClick.
            root.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Context context = itemView.getContext();
            if(context == null){
                return;
            }
            // A tap before any bind, or on a task without data, does nothing.
            if (task == null || task.getData() == null) {
                return;
            }
            // Any other URL value is ignored, so the card has no default action.
            if ("qunhongbao".equals(task.getData().getUrl())) {
                EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
            }
        }
    }
}
