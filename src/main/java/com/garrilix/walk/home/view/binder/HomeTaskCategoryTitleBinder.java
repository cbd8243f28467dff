/*
 * Renders a category title row in the home task flow and lets other code show or hide it through
 * EventBus. Each holder subscribes while its category layout is attached to a window and
 * unsubscribes on detach. As a result, only rows currently on screen receive
 * HomeShowListTitleEvent, and off-screen holders do not stay registered. Binding only sets the
 * title text.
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

import com.garrilix.common.bean.walk.HomeShowListTitleEvent;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTaskCategoryTitleBinder extends ItemViewBinder<HomeTaskCategoryTitle, HomeTaskCategoryTitleBinder.CategoryTitleViewHolder> {
    @NonNull
    @Override
    protected CategoryTitleViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new CategoryTitleViewHolder(layoutInflater.inflate(R.layout.new_home_main_flow_task_category_layout, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryTitleViewHolder holder, @NonNull HomeTaskCategoryTitle categoryTitle) {
        if(categoryTitle == null || categoryTitle.getData() == null){
            return;
        }
        holder.titleView.setText(categoryTitle.getData().getText());
    }

    public static class CategoryTitleViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener{

        private RelativeLayout categoryLayout;
        private TextView titleView;

        CategoryTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView categoryIcon = (ImageView) itemView.findViewById(R.id.category_icon);
            categoryLayout = (RelativeLayout) itemView.findViewById(R.id.category_lay);
            titleView = (TextView) itemView.findViewById(R.id.category_title);
            // The listener sits on category_lay, so registration follows that view's attach state
            // rather than bind calls.
            categoryLayout.addOnAttachStateChangeListener(this);
        }

        /**
         * Events arrive on the main thread, so the visibility change can touch the view directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void HomeShowListTitleEvent(HomeShowListTitleEvent event){
            if (event == null) return;
            // isShow true shows the layout; false sets it to GONE so it takes no space.
            categoryLayout.setVisibility(event.isShow() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // EventBus throws when the same object registers twice, so this check guards against
            // repeated attach callbacks.
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Unregistering on detach lets the bus drop its reference to this holder.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
