/*
 * Binds a HomeImageAdTask item into a multitype list as a nested RecyclerView grid of images
 * filled through HomeImageAdTaskAdapter. The grid's column count is kept in the static SPAN_COUNT,
 * which is shared by every binder instance and every holder. Each bind recomputes SPAN_COUNT from
 * the list size, pushes the list to the holder's adapter, and then installs a new grid manager
 * with that count. New holders are built with whatever SPAN_COUNT the most recent bind left, which
 * starts at 4.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.adapter.HomeImageAdTaskAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import unnamed.Logger;

public class HomeImageAdTaskBinder extends ItemViewBinder<HomeImageAdTask, HomeImageAdTaskBinder.HomeImageAdTaskViewHolder> {
    private static final String TAG = "ImageAdViewBinder";
    /**
     * Written by onBindViewHolder and read by the holder constructor, so its value carries over
     * from one bind to the next and across instances.
     */
    private static int SPAN_COUNT = 4;
    @NonNull
    @Override
    protected HomeImageAdTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_image_ad_task_view, parent, false);
        return new HomeImageAdTaskViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeImageAdTaskViewHolder holder, @NonNull HomeImageAdTask data) {
        // A null or empty list returns at once, so the holder keeps its earlier visibility and
        // images.
        if (data == null || data.getData() == null || data.getData().getList() == null || data.getData().getList().isEmpty()) {
            return;
        }
        // Worked cases: 2 items give 2 columns, 6 or 9 give 3, and 1, 5 or 8 give 4.
        int size = data.getData().getList().size();
        // two images per row for two items, three for multiples of three, otherwise four
        if (size == 2){
            SPAN_COUNT = 2;
        }else if (size%3 == 0){
            SPAN_COUNT = 3;
        }else {
            SPAN_COUNT = 4;
        }


        Logger.log(TAG, "image size = " + size + " SPAN_COUNT = " + SPAN_COUNT);
        holder.recyclerView.setVisibility(View.VISIBLE);
        holder.setImageList(data.getData().getList());
        Context context = holder.recyclerView.getContext();
        if (context != null) {
            // A new manager is built on every bind so the column count matches this item,
            // replacing the one set when the holder was created.
            XGridLayoutManager gridLayoutManager = new XGridLayoutManager(context, SPAN_COUNT);
            holder.recyclerView.setLayoutManager(gridLayoutManager);
        }


    }

    final static class HomeImageAdTaskViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private HomeImageAdTaskAdapter    adapter;

        private HomeImageAdTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout imageLayout = itemView.findViewById(R.id.image_lay);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // This count is only the initial one, taken from the last bind, and is replaced when
            // the holder is bound.
            XGridLayoutManager gridLayoutManager = new XGridLayoutManager(itemView.getContext()
                    , SPAN_COUNT);
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new HomeImageAdTaskAdapter();
            recyclerView.setAdapter(adapter);
        }

        private void setImageList(List<HomeImageAdTask.DataBean.ListBean> items) {
            if (adapter == null) {
                return;
            }
            // Replaces the adapter's items, and the full refresh redraws every image cell.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }

    }

}
