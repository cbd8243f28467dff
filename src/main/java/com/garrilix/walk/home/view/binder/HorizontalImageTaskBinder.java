/*
 * Binds a row of task images in one of three modes chosen by list size. A single image is shown
 * alone and the whole row becomes clickable. Two or more images go into a nested grid with one
 * column per image. An empty list hides both views. Bind stores a single-mode flag and the image's
 * url on the holder, and the holder's click handler reads them to decide whether and where to
 * navigate.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.home.adapter.HomeImageTaskAdapter;
import com.garrilix.walk.utils.UrlUtils;
import com.garrilix.walk.widget.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;

/**
 * 横向排列的图片
 */
public class HorizontalImageTaskBinder extends ItemViewBinder<HomeImageTask, HorizontalImageTaskBinder.HorizontalImageTaskViewHolder> {

    /**
     * Used only as the tag for the debug log of the image count.
     */
    private String tag="HorizontalImageViewBinder";

    /**
     * Span count for the grid made in the holder constructor; bind replaces that grid whenever a
     * task has two or more images.
     */
    private static int spanCount = 2;

    @NonNull
    @Override
    protected HorizontalImageTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.home_horizontal_image_task_view, viewGroup, false);
        return new HorizontalImageTaskViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HorizontalImageTaskViewHolder viewHolder, @NonNull HomeImageTask imageTask) {
        if (imageTask == null || imageTask.getData() == null || imageTask.getData().getList() == null) {
            return;
        }
        int size = imageTask.getData().getList().size();
        Logger.debug(tag, "image size = " + size);
        // Exactly one image switches to single mode.
        if (size == 1) {
            viewHolder.single = true;
            // The row's background depends on the task's getPosition(): #F5F5F5 when it is 1,
            // white otherwise.
            if (imageTask.getPosition() == 1) {
                viewHolder.imageLay.setBackgroundColor(Color.parseColor("#F5F5F5"));
            } else {
                viewHolder.imageLay.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // Kept for onClick, which only runs its routing in single mode.
            viewHolder.url = imageTask.getData().getList().get(0).getUrl();
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.singleImageView.setVisibility(View.VISIBLE);
            Glide.with(viewHolder.singleImageView).load(imageTask.getData().getList().get(0).getSrc()).into(viewHolder.singleImageView);

        } else if (size >= 1) {
            viewHolder.single = false;
            viewHolder.recyclerView.setVisibility(View.VISIBLE);
            viewHolder.singleImageView.setVisibility(View.GONE);
            viewHolder.setItems(imageTask.getData().getList());
            Context context = viewHolder.recyclerView.getContext();
            if (context != null) {
                // A new grid with size columns is set on each bind, so 3 images give 3 columns in
                // one row.
                XGridLayoutManager layoutManager = new XGridLayoutManager(context, size);
                viewHolder.recyclerView.setLayoutManager(layoutManager);
            }
        } else {
            viewHolder.single = false;
            viewHolder.recyclerView.setVisibility(View.GONE);
            viewHolder.singleImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the row; it listens for clicks on the whole item view.
     */
    static final class HorizontalImageTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private RelativeLayout imageLay;
        private RecyclerView recyclerView;
        private RoundedImageView singleImageView;
        private HomeImageTaskAdapter adapter;
        /**
         * True only after a single-image bind; while false, onClick returns without navigating.
         */
        private boolean single;
        /**
         * Url of the single image, written on each single-mode bind.
         */
        private String url;

        private HorizontalImageTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            imageLay = itemView.findViewById(R.id.image_lay);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            singleImageView = itemView.findViewById(R.id.single_image_view);
            // Starts with a 2-column grid until a multi-image bind replaces the layout manager.
            recyclerView.setLayoutManager(new XGridLayoutManager(itemView.getContext(), spanCount));
            adapter = new HomeImageTaskAdapter();
            recyclerView.setAdapter(adapter);
            itemView.setOnClickListener(this);
        }

        /**
         * Replaces the adapter's data and redraws the whole grid; it is skipped if no adapter
         * exists.
         */
        private void setItems(List<HomeImageTask.DataBean.ListBean> list) {
            if (adapter == null) {
                return;
            }
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onClick(View view) {
           if(itemView==null){
               return;
           }
           Context context = itemView.getContext();
           if(context==null){
               return;
           }
           // Multi-image and empty rows do not navigate from here.
           if(!single){
               return;
           }
            // Keys map the same way as the banner routing: "flop" to splash type 0, "chouhongbao"
            // to type 3, "idionsPuzzle" to a page-switch event, and any other key to
            // DispatchActivity.
            if(UrlUtils.isUrlValid(url)){
                String destination = UrlUtils.getUrlKey(url);
                if("flop".equals(destination)){
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                    context.startActivity(intent);
                }else  if ("idionsPuzzle".equals(destination)){
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                }else if("chouhongbao".equals(destination)){
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                    context.startActivity(intent);
                }else {
                    DispatchActivity.start(context, destination, "");
                }
            }else{
                // Any url that isUrlValid rejects is passed to the web view as it is, with no
                // emptiness check.
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Url", url);
                bundle.putString("Title", "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
