/*
 * Renders a NewHomeSingleTask as a single row of images in a nested RecyclerView fed by
 * NewHomeImageViewListAdapter, with one grid column per image. Each holder also rounds or squares
 * the top corners of its ShapeRelativeLayout background in response to HomeListCornersEvent posted
 * on the default EventBus. A holder subscribes only while that layout is attached to a window: it
 * registers on attach and unregisters on detach. As a result, corner events reach only holders
 * that are currently on screen.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.garrilix.common.bean.walk.HomeListCornersEvent;
import com.garrilix.common.bean.walk.NewHomeSingleTask;
import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.adapter.NewHomeImageViewListAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.Logger;
import unnamed.ShapeDrawableBuilder;

public class NewHomeSingleTaskBinder extends ItemViewBinder<NewHomeSingleTask, NewHomeSingleTaskBinder.NewHomeSingleTaskViewHolder> {
    private static final String TAG = "HorizontalImageViewBinder";
    /**
     * Used only when a holder is first built, because binding always replaces the manager with one
     * sized to the list.
     */
    private static int SPAN_COUNT = 4;
    @NonNull
    @Override
    protected NewHomeSingleTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.new_home_single_image_list_layout, parent, false);
        return new NewHomeSingleTaskViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull NewHomeSingleTaskViewHolder holder, @NonNull NewHomeSingleTask data) {
        // A missing or empty list hides the nested list, so no stale images from an earlier item
        // stay visible.
        if (data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty()) {
            holder.recyclerView.setVisibility(View.GONE);
            return;
        }

        int size = data.getData().getList().size();
        Logger.log(TAG, "image size = " + size);
        if (size > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.setImageList(data.getData().getList());

            Context context = holder.recyclerView.getContext();
            if (context != null) {
                // one column per image, all in a single row
                XGridLayoutManager gridLayoutManager = new XGridLayoutManager(context, size);
                holder.recyclerView.setLayoutManager(gridLayoutManager);
            }
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    public final static class NewHomeSingleTaskViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
        private RecyclerView recyclerView;
        private NewHomeImageViewListAdapter adapter;
        /**
         * Kept so that the corner radius can be converted from dp to pixels when an event arrives.
         */
        private Context context;
        private ShapeRelativeLayout shapeLayout;

        private NewHomeSingleTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            shapeLayout = itemView.findViewById(R.id.image_lay);
            // The attach and detach callbacks on this layout drive EventBus registration, tying
            // subscription to the holder's time on screen.
            shapeLayout.addOnAttachStateChangeListener(this);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            XGridLayoutManager gridLayoutManager = new XGridLayoutManager(itemView.getContext(), SPAN_COUNT);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new NewHomeImageViewListAdapter();
            recyclerView.setAdapter(adapter);
        }

        private void setImageList(List<NewHomeSingleTask.Data.NewHomeSingleTaskDataBean> items) {
            if (adapter == null) {
                return;
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

        /**
         * MAIN delivery runs this on the main thread, so it can change the view's background
         * directly.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void HomeListCornersEvent(HomeListCornersEvent event) {
            if (null == event || context == null) {
                return;
            }
            // skip when the current corner state already matches the event
            boolean shape = shapeLayout.getShapeDrawableBuilder().getTopLeftRadius() > 0;
            if (shape == event.isCorner()) {
                return;
            }
            ShapeDrawableBuilder shapeDrawableBuilder = shapeLayout.getShapeDrawableBuilder();
            // Rounded means 19dp, converted to pixels for this context, on the top-left and
            // top-right corners only; square means 0.
            shapeDrawableBuilder.setTopLeftRadius(event.isCorner() ? DeviceUtil.dp2px(context, 19f) : 0);
            shapeDrawableBuilder.setTopRightRadius(event.isCorner() ? DeviceUtil.dp2px(context, 19f) : 0);
            shapeDrawableBuilder.intoBackground();
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // The check is needed because EventBus throws when the same subscriber is registered
            // twice, and attach can happen repeatedly as the list recycles.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Unregistering on detach stops off-screen holders from reacting to events and stops
            // the bus from holding a reference to them.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
    }

}
