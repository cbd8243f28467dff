/*
 * Binds the banner item of a multi-type RecyclerView list to an auto-rotating carousel. Each bind
 * copies every entry's photo into the carousel and keeps the entries in the holder, in the same
 * order. A click then uses the carousel position to find the entry behind the tapped page. The
 * entry's url is routed either to in-app screens by its key or to a web view.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.utils.GlideImageLoader;
import com.garrilix.walk.utils.UrlUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;

public class BannerBinder extends ItemViewBinder<HomeBannerInfo, BannerBinder.BannerViewHolder> {

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.home_banner_ad_layout, viewGroup, false);
        return new BannerViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerViewHolder bannerViewHolder, @NonNull HomeBannerInfo homeBannerInfo) {
        // If the info, its data or its list is null, nothing changes and the carousel keeps the
        // pages it last showed.
        if (homeBannerInfo != null && homeBannerInfo.getData() != null && homeBannerInfo.getData().getList() != null) {
            List<String> images = new ArrayList<>();
            // items is cleared and refilled in the same order as images, so carousel page i always
            // maps to items.get(i).
            bannerViewHolder.items.clear();
            for(int i = 0; i< homeBannerInfo.getData().getList().size(); i++){
                images.add(homeBannerInfo.getData().getList().get(i).getPhoto());
            }
            // The carousel is updated before items is refilled, and both hold the same number of
            // entries after each full bind.
            bannerViewHolder.banner.update(images);
            bannerViewHolder.items.addAll(homeBannerInfo.getData().getList());
        }
    }

    /**
     * The holder is the carousel's click listener, so it owns the entry list that clicks are
     * resolved against.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder implements OnBannerListener{

        private Banner banner;
        /**
         * An empty list lets the carousel start before any data arrives; bind later supplies real
         * pages through update.
         */
        private List<String> images = new ArrayList<>();
        private List<HomeBannerInfo.DataBean.ListBean> items = new ArrayList<>();

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(images);
            // Pages change every 3000 ms.
            banner.setDelayTime(3000);
            banner.setOnBannerListener(this);
            banner.start();
        }

        @Override
        public void OnBannerClick(int position) {
            // Positions outside items are ignored, for example a click that comes before the first
            // bind fills the list.
            if(position>=0&&position<items.size()){
                Logger.log("OnBannerClick","position = "+position);
                if(itemView==null){
                    return;
                }
                Context context = itemView.getContext();
                if(context==null){
                    return;
                }
                String url = items.get(position).getUrl();
                // A url accepted by UrlUtils.isUrlValid is routed by its key: "flop" opens
                // InnerSplashActivity with type 0, "chouhongbao" with type 3, "idionsPuzzle" posts
                // a page-switch event, and any other key goes to DispatchActivity.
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
                }else if(!TextUtils.isEmpty(url)){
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
}
