/*
 * Binds a row of one, two or three tappable images from a HomeToolImageTask list and routes a tap
 * on each image. onBindViewHolder picks the arrangement by list size, loads each item's src and
 * stores its target URL in the holder's firstUrl, secondUrl and thirdUrl slots. The holder's
 * onClick maps the tapped view id back to a slot and dispatches on that URL's key to
 * InnerSplashActivity with a type extra, an EventBus page event, the ConfigCallback guide hook or
 * DispatchActivity. URLs without a valid key open the web view. The binder's listener is copied
 * into the holder on every bind.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.utils.UrlUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.ConfigCallback;
import unnamed.Logger;

public class MainImageBinder extends ItemViewBinder<HomeToolImageTask, MainImageBinder.MainImageViewHolder> {

    /**
     * Handed to each holder on bind; its onGuideClick runs when an image with the "aqjc" key is
     * tapped.
     */
    private ConfigCallback listener;
    private String logTag = "MainImageViewBinder";

    public MainImageBinder(ConfigCallback listener) {
        this.listener = listener;
    }

    /**
     * A ".gif" suffix selects the animated decoder with ARGB_8888 and resource disk caching. Any
     * exception is caught, so one failed load does not abort the rest of the bind.
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        try {
            Logger.d(logTag, "imageUrl = " + imageUrl);
            if (null != imageUrl && imageUrl.endsWith(".gif")) {
                Glide.with(JlApp.appContext)
                        .asGif()
                        .format(DecodeFormat.PREFER_ARGB_8888)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .load(imageUrl)
                        .into(imageView);
            } else {
                Glide.with(JlApp.appContext).load(imageUrl).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull MainImageViewHolder holder, @NonNull HomeToolImageTask bean) {
        // With a null bean, data or list the method returns before touching the holder, so its
        // views and URLs stay as they were.
        if (null == bean || null == bean.getData() || null == bean.getData().getList()) {
            return;
        }
        // Assigned before the size check, so holders get the listener for every list size.
        holder.listener = listener;
        List<HomeToolImageTask.DataBean.ListBean> list = bean.getData().getList();
        int listSize = list.size();
        Logger.d(logTag, "image size = " + listSize);
        // Exactly three items use the three-image layout; item i goes to slot i and its image
        // view. Lists longer than three fall to the final branch and show nothing.
        if (listSize == 3) {
            holder.oneImage.setVisibility(View.GONE);
            holder.twoImageLayout.setVisibility(View.GONE);
            holder.threeImageLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < listSize; i++) {
                if (i == 0) {
                    holder.firstUrl = list.get(i).getUrl();
                    loadImage(list.get(i).getSrc(), holder.threeImageOne);
                } else if (i == 1) {
                    holder.secondUrl = list.get(i).getUrl();
                    loadImage(list.get(i).getSrc(), holder.threeImageTwo);
                } else if (i == 2) {
                    holder.thirdUrl = list.get(i).getUrl();
                    loadImage(list.get(i).getSrc(), holder.threeImageThree);
                }
            }
            for (int i = 0; i < listSize; i++) {
                HomeToolImageTask.DataBean.ListBean listBean = list.get(i);
                String url = listBean.getUrl();
                if (UrlUtils.isUrlValid(url)) {
                    String key = UrlUtils.getUrlKey(url);
                    if ("aqjc".equals(key) && listBean.isShowGuide()) {
                        return;
                    }
                }
            }
        } else if (listSize == 2) {
            // Two items fill the first two slots; thirdUrl keeps whatever the holder had before,
            // but no visible view maps to it in this arrangement.
            holder.oneImage.setVisibility(View.GONE);
            holder.threeImageLayout.setVisibility(View.GONE);
            holder.twoImageLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < listSize; i++) {
                if (i == 0) {
                    holder.firstUrl = list.get(i).getUrl();
                    loadImage(list.get(i).getSrc(), holder.twoImageOne);
                } else if (i == 1) {
                    holder.secondUrl = list.get(i).getUrl();
                    loadImage(list.get(i).getSrc(), holder.twoImageTwo);
                }
            }
            for (int i = 0; i < listSize; i++) {
                HomeToolImageTask.DataBean.ListBean listBean = list.get(i);
                String url = listBean.getUrl();
                if (UrlUtils.isUrlValid(url)) {
                    String key = UrlUtils.getUrlKey(url);
                    if ("aqjc".equals(key) && listBean.isShowGuide()) {
                        return;
                    }
                }
            }
        } else if (listSize == 1) {
            // One item fills only firstUrl and the single image view.
            holder.oneImage.setVisibility(View.VISIBLE);
            holder.threeImageLayout.setVisibility(View.GONE);
            holder.twoImageLayout.setVisibility(View.GONE);
            for (int i = 0; i < listSize; i++) {
                if (i == 0) {
                    holder.firstUrl = list.get(i).getUrl();
                    loadImage(list.get(i).getSrc(), holder.oneImage);
                }
            }
            for (int i = 0; i < listSize; i++) {
                HomeToolImageTask.DataBean.ListBean listBean = list.get(i);
                String url = listBean.getUrl();
                if (UrlUtils.isUrlValid(url)) {
                    String key = UrlUtils.getUrlKey(url);
                    if ("aqjc".equals(key) && listBean.isShowGuide()) {
                        return;
                    }
                }
            }
        } else {
            // Zero items or more than three hide all three arrangements and clear every slot.
            holder.oneImage.setVisibility(View.GONE);
            holder.twoImageLayout.setVisibility(View.GONE);
            holder.threeImageLayout.setVisibility(View.GONE);
            holder.firstUrl = null;
            holder.secondUrl = null;
            holder.thirdUrl = null;
        }
    }

    @Override
    @NonNull
    protected MainImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // One layout holds all three arrangements; bind toggles their visibility.
        View view = inflater.inflate(R.layout.home_three_image_task_view, parent, false);
        return new MainImageViewHolder(view);
    }

    /**
     * Each holder keeps the target URL of every visible image in a slot and resolves a tap to one
     * of them.
     */
    static final class MainImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout twoImageLayout;
        private LinearLayout threeImageLayout;
        private ImageView threeImageOne;
        private ImageView threeImageTwo;
        private ImageView threeImageThree;
        private ImageView twoImageOne;
        private ImageView twoImageTwo;
        private String firstUrl;
        private String secondUrl;
        private String thirdUrl;
        private ImageView oneImage;
        /**
         * Every view that registers this holder as listener matches one branch in onClick, so
         * clickedUrl is always reset from the current slots on a tap.
         */
        private String clickedUrl;

        /**
         * Set by the binder on each bind; null means the "aqjc" tap does nothing.
         */
        public ConfigCallback listener;

        private MainImageViewHolder(@NonNull View itemView) {
            super(itemView);
            twoImageLayout = itemView.findViewById(R.id.two_lay);
            threeImageLayout = itemView.findViewById(R.id.three_lay);
            threeImageOne = itemView.findViewById(R.id.three_lay_one_image_view);
            threeImageTwo = itemView.findViewById(R.id.three_lay_two_image_view);
            threeImageThree = itemView.findViewById(R.id.three_lay_three_image_view);
            twoImageOne = itemView.findViewById(R.id.two_lay_one_image_view);
            twoImageTwo = itemView.findViewById(R.id.two_lay_two_image_view);
            oneImage = itemView.findViewById(R.id.one_lay_one_image_view);

            // Listeners sit on the individual images, not the row, because the tapped view's id
            // picks the slot.
            threeImageOne.setOnClickListener(this);
            threeImageTwo.setOnClickListener(this);
            threeImageThree.setOnClickListener(this);
            twoImageOne.setOnClickListener(this);
            twoImageTwo.setOnClickListener(this);
            oneImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemView == null) {
                return;
            }
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            // The first image of any arrangement maps to firstUrl, the second to secondUrl, and
            // only the three-image layout uses thirdUrl.
            if (v.getId() == R.id.three_lay_one_image_view) {
                clickedUrl = firstUrl;
            } else if (v.getId() == R.id.three_lay_two_image_view) {
                clickedUrl = secondUrl;
            } else if (v.getId() == R.id.three_lay_three_image_view) {
                clickedUrl = thirdUrl;
            } else if (v.getId() == R.id.two_lay_one_image_view) {
                clickedUrl = firstUrl;
            } else if (v.getId() == R.id.two_lay_two_image_view) {
                clickedUrl = secondUrl;
            } else if (v.getId() == R.id.one_lay_one_image_view) {
                clickedUrl = firstUrl;
            }
            Logger.d("MainImageViewBinder", "mUrl = " + clickedUrl);

            if (UrlUtils.isUrlValid(clickedUrl)) {
                String key = UrlUtils.getUrlKey(clickedUrl);
                // Keys that open InnerSplashActivity differ only in EXTRA_TYPE: 0 here, 6 for
                // "sjjw", 2 for "index_guideLottery" and 3 for "chouhongbao".
                if ("flop".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                    context.startActivity(intent);
                } else if ("aqjc".equals(key)) {
                    if (null != listener) {
                        listener.onGuideClick();
                    }
                } else if ("sjjw".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 6);
                    context.startActivity(intent);
                } else if ("idionsPuzzle".equals(key)) {
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("signed".equals(key)) {
                    //每日签到
                    DispatchActivity.start(context, "index_guideSign", "");
                } else if ("index_guideLottery".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                    context.startActivity(intent);
                } else if ("chouhongbao".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                    context.startActivity(intent);
                } else {
                    DispatchActivity.start(context, key, "");
                }
            } else {
                // A URL without a valid key, including a slot that was never set, opens the web
                // view with an empty title.
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle data = new Bundle();
                data.putString("Url", clickedUrl);
                data.putString("Title", "");
                intent.putExtras(data);
                context.startActivity(intent);
            }
        }
    }

}
