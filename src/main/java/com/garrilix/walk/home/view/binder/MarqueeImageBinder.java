/*
 * Binds a rotating strip of image pages hosted by ImageMarqueeView. Bind shows or hides the strip
 * by list size and registers a page lifecycle listener. It then calls setupMarquee with the host
 * FragmentActivity and the page count. When a page reaches ON_CREATE or ON_START and its container
 * is still empty, addItemView fills it with a view chosen from the entry's url. Each page view
 * routes its own clicks by url key, and two of the keys also send tracking events.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.bean.walk.NewHomeDoubleTask;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.utils.UrlUtils;
import com.garrilix.walk.widget.ImageMarqueeView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.DensityUtils;
import unnamed.EventTracker;
import unnamed.Logger;

/**
 * 横向轮播图片
 **/
public class MarqueeImageBinder extends ItemViewBinder<NewHomeDoubleTask, MarqueeImageBinder.MarqueeImageViewHolder> {

    /**
     * Used only as the tag for the debug log of the image count.
     */
    private String tag="HorizontalImageViewBinder";
    private FragmentActivity activity;
    /**
     * The activity is handed to every holder and from there to setupMarquee.
     */
    public MarqueeImageBinder(FragmentActivity activity) {
        this.activity=activity;
    }

    @NonNull
    @Override
    protected MarqueeImageViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.new_home_marquee_image_list_layout, viewGroup, false);
        return new MarqueeImageViewHolder(view,activity);
    }

    @Override
    protected void onBindViewHolder(@NonNull MarqueeImageViewHolder viewHolder, @NonNull NewHomeDoubleTask imageTask) {
        // Only data is checked for null; its list is read directly, so the data must carry a list.
        if (imageTask.getData() == null) {
            return;
        }
        int size = imageTask.getData().getList().size();
        Logger.debug(tag, "image size = " + size);

        // An empty list hides the whole layout and does not touch the marquee.
        if(size>0){
            viewHolder.imageLay.setVisibility(View.VISIBLE);
            viewHolder.loadImages(imageTask.getData().getList());

        }else{
            viewHolder.imageLay.setVisibility(View.GONE);
        }
    }


    /**
     * Holds the strip's layout, the marquee view and the activity that setupMarquee needs.
     */
    static final class MarqueeImageViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout imageLay;
        private ImageMarqueeView marqueeView;
        private FragmentActivity activity;

        private MarqueeImageViewHolder(@NonNull View itemView, FragmentActivity activity) {
            super(itemView);
            imageLay = itemView.findViewById(R.id.image_lay);
            marqueeView=itemView.findViewById(R.id.image_marquee_view);
            this.activity=activity;
        }

        private void loadImages(List<NewHomeDoubleTask.Data.NewHomeDoubleTaskDataBean> images) {
            if(images==null){
                return;
            }
            // Each bind installs a new listener that captures the list from that bind, so later
            // page events index the latest images.
            marqueeView.setViewLifecycleObserver(new ImageMarqueeView.FragmentStateListener() {
                @Override
                public void onPageStateChanged(int position, @NonNull FrameLayout container, @NonNull LifecycleOwner fragment, @NonNull Lifecycle.Event event) {
                    // position indexes images directly, so page 2 shows images.get(2).
                    if (event == Lifecycle.Event.ON_START|| event == Lifecycle.Event.ON_CREATE) {
                        // A container is filled only while it is empty, so repeated ON_START
                        // events for the same page never add a second view.
                        if (container.getChildCount() <= 0) {
                            NewHomeDoubleTask.Data.NewHomeDoubleTaskDataBean imageModel = images.get(position);
                            addItemView(container, imageModel);
                        }
                    }
                }
            });
            // The page count equals images.size().
            marqueeView.setupMarquee(activity,images.size());
        }

        public void addItemView(FrameLayout container, NewHomeDoubleTask.Data.NewHomeDoubleTaskDataBean imageModel) {
            // Entries with no url add nothing, so their page stays empty and is checked again on
            // its next start event.
            if (null == imageModel || TextUtils.isEmpty(imageModel.getUrl()) || container == null) {
                return;
            }
            Context context = container.getContext();
            View child;
            final String url = imageModel.getUrl();
            String src  = imageModel.getIcon();
            // The layout depends on a substring of the url: "=chengyu" and "=byxjhb" get fixed
            // layouts, and everything else gets an image built from the icon.
            if (url != null && url.contains("=chengyu")) {
                child = LayoutInflater.from(context).inflate(R.layout.item_banner_cy_list, container, false);
            } else if (url != null && url.contains("=byxjhb")) {
                child = LayoutInflater.from(context).inflate(R.layout.item_banner_by_list, container, false);
            } else {
                // The image is fitted to the center with 16 dp rounded corners; with no icon it
                // stays blank but can still be clicked.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (!TextUtils.isEmpty(src)) {
                    Glide.with(context).load(src)
                            .fitCenter()
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(DensityUtils.dpToPx(16F))))
                            .into(imageView);
                }
                child = imageView;
            }
            // Fills the container's width, wraps its height and is centered in the container.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            container.addView(child, lp);
            // The click handler uses the url captured when the view was built, not the current
            // data.
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Context context = v.getContext();
                    // Valid urls route by key: "flop" to splash type 0, "chouhongbao" to type 3,
                    // "index_guideLottery" to type 2, "byxjhb" to CashRedEnvelopeActivity, and
                    // "chengyu" to a page-switch event. "byxjhb" and "chengyu" also record a
                    // tracking event, and any other key does nothing.
                    if (UrlUtils.isUrlValid(url)) {
                        String destination = UrlUtils.getUrlKey(url);
                        if ("flop".equals(destination)) {
                            Intent intent = new Intent(context, InnerSplashActivity.class);
                            intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                            context.startActivity(intent);
                        } else if ("idionsPuzzle".equals(destination)) {
                            EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                        } else if ("chouhongbao".equals(destination)) {
                            // This branch casts the view's context to Activity, so the context
                            // must be one.
                            Intent intent = new Intent(context, InnerSplashActivity.class);
                            intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                            ((Activity) context).startActivity(intent);
                        } else if ("index_guideLottery".equals(destination)) {
                            Intent intent = new Intent(context, InnerSplashActivity.class);
                            intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                            context.startActivity(intent);
                        } else if ("byxjhb".equals(destination)) {
                            Intent intent = new Intent(context, CashRedEnvelopeActivity.class);
                            context.startActivity(intent);
                            EventTracker.getInstance().onEvent(JlApp.appContext, "homepg_100yuanbanner_click");
                        } else if ("chengyu".equals(destination)) {
                            EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                            EventTracker.getInstance().onEvent(JlApp.appContext, "homepg_cgbanner_click");
                        }
                    } else {
                        // The url is not empty here, because addItemView already returned for
                        // empty urls.
                        Intent intent = new Intent(context, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Url", url);
                        bundle.putString("Title", "");
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }
}
