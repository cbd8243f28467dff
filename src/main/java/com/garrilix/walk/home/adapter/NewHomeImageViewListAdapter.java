/*
 * Binds home task entries to tiles that show an icon, a title and a top badge, and sends a tapped
 * tile to a screen chosen by its url or title. onBindViewHolder loads the images with Glide and
 * picks the badge. When a tag icon is present, two exact titles get a looping Lottie animation and
 * any other title shows the tag icon as an image; with no tag icon, both are hidden. Each
 * ViewHolder also runs a one-second countdown for its bean through CountdownHandler. The countdown
 * is shown as text in place of the animation, and a home refresh event is posted when it reaches
 * zero. setItems only swaps the list reference, so a redraw needs a separate notify call.
 */
package com.garrilix.walk.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.bean.walk.NewHomeSingleTask.Data.NewHomeSingleTaskDataBean;
import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.plays.activity.HbyActivity;
import com.garrilix.walk.plays.activity.RedEnvelopesActivity;
import com.garrilix.walk.utils.UrlUtils;
import com.garrilix.walk.utils.TimeFormatUtils;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CountdownHandler;
import unnamed.EventTracker;
import unnamed.Logger;

public class NewHomeImageViewListAdapter extends RecyclerView.Adapter<NewHomeImageViewListAdapter.ViewHolder> {

    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before setItems is called.
     */
    private List<NewHomeSingleTaskDataBean> items = Collections.emptyList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_new_single_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewHomeSingleTaskDataBean dataBean = items.get(position);
        // A null item or one with no url is not bound at all, so bind, url and images are left as
        // they were.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getUrl())) {
            return;
        }

        ImageView homeCenterImageView = holder.iconView;
        ImageView homeCenterTopImageView = holder.tagIconView;
        TextView homeCenterTextView = holder.titleView;

        if (homeCenterImageView == null || homeCenterTextView == null
                || homeCenterTopImageView == null) {
            return;
        }

        // bind runs before the badge branch below. For a bean still counting down, its first tick
        // (posted with delay 0) runs after this method returns and hides the Lottie view set up
        // here.
        holder.bind(dataBean);

        holder.url = dataBean.getUrl();
        String icon = dataBean.getIcon();
        String tagIcon = dataBean.getTag_icon();
        homeCenterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        if (!TextUtils.isEmpty(icon)) {
            Logger.d("HomeImageTaskAdapter", "icon image url = " + icon);
            Glide.with(holder.iconView)
                    .load(icon)
                    .into(holder.iconView);
            holder.iconView.setVisibility(View.VISIBLE);
        } else {
            // Clearing cancels any pending load for this view, so a recycled holder does not
            // receive the previous item's icon.
            Glide.with(holder.iconView).clear(holder.iconView);
        }

        if (!TextUtils.isEmpty(tagIcon)) {
            // Titles are matched exactly. The animation loops forever from the named asset folder
            // and json, and playAnimation is posted so it runs after the current bind work on the
            // main thread.
            if ("限时红包雨".equals(dataBean.getTitle())) {
                holder.topLottieView.setImageAssetsFolder("xs_effect");
                holder.topLottieView.setAnimation("xs_effect.json");
                holder.topLottieView.setRepeatCount(LottieDrawable.INFINITE);
                holder.topLottieView.setVisibility(View.VISIBLE);
                holder.topLottieView.post(() -> holder.topLottieView.playAnimation());
            } else if ("同城红包群".equals(dataBean.getTitle())) {
                holder.topLottieView.setImageAssetsFolder("hot_effect");
                holder.topLottieView.setAnimation("hot_effect.json");
                holder.topLottieView.setRepeatCount(LottieDrawable.INFINITE);
                holder.topLottieView.setVisibility(View.VISIBLE);
                holder.topLottieView.post(() -> holder.topLottieView.playAnimation());
            } else {
                Logger.d("HomeImageTaskAdapter", "tag icon image url = " + tagIcon);
                Glide.with(holder.tagIconView)
                        .load(tagIcon)
                        .into(holder.tagIconView);
                holder.tagIconView.setVisibility(View.VISIBLE);
            }
        } else {
            // With no tag icon, both the image badge and the animation are hidden and the
            // animation is stopped.
            Glide.with(holder.tagIconView).clear(holder.tagIconView);
            holder.tagIconView.setVisibility(View.GONE);
            holder.topLottieView.cancelAnimation();
            holder.topLottieView.setVisibility(View.GONE);
        }

        homeCenterTextView.setText(dataBean.getTitle());
    }

    public void setItems(@NonNull List<NewHomeSingleTaskDataBean> list) {
        this.items = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CountdownHandler.HandleMsgCallback {

        private TextView titleView;
        private ImageView iconView;
        private ImageView tagIconView;
        private TextView topTextView;
        private LottieAnimationView topLottieView;
        /**
         * One handler per holder, calling back into handleMsg, so the countdown follows whichever
         * bean the holder was last bound to.
         */
        private CountdownHandler countdownHandler = new CountdownHandler(this);//倒计时

        private String url;
        private NewHomeSingleTaskDataBean currentBean;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.item_new_single_list_iv);
            tagIconView = (ImageView) itemView.findViewById(R.id.item_new_single_list_top_iv);
            titleView = (TextView) itemView.findViewById(R.id.item_new_single_list_tv);
            topLottieView = (LottieAnimationView) itemView.findViewById(R.id.item_new_single_list_top_lottiev);
            topTextView = (TextView) itemView.findViewById(R.id.item_new_single_list_top_tv);
            itemView.setOnClickListener(this);
        }

        private void playTopAnimation() {
            topLottieView.playAnimation();
        }

        @Override
        public void handleMsg(Message msg) {
            // 10086 marks the per-second ticks this method schedules itself; other what values,
            // such as the 0 sent by bind, redraw without decrementing. Example: with countdown 3,
            // the text shows 3000 ms formatted, then ticks to 2 and 1; at 0 the animation returns
            // and a home refresh is posted.
            if (msg.what == 10086) {
                // Decrements the bean itself, so rebinding the same bean resumes from the seconds
                // left.
                currentBean.setCountdown(currentBean.getCountdown() - 1);
            }
            if (currentBean.getCountdown() > 0) {
                topLottieView.setVisibility(View.GONE);
                topTextView.setVisibility(View.VISIBLE);
                topTextView.setText(TimeFormatUtils.formatTime(currentBean.getCountdown() * 1000L));
                // Clearing before each schedule keeps at most one pending tick per holder.
                countdownHandler.removeCallbacksAndMessages(null);
                countdownHandler.sendEmptyMessageDelayed(10086, 1000);
            } else {
                topLottieView.setVisibility(View.VISIBLE);
                topTextView.setVisibility(View.GONE);
                topLottieView.post(() -> playTopAnimation());
                EventBus.getDefault().post(new RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN));
                countdownHandler.removeCallbacksAndMessages(null);
            }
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

            // A valid url is routed by its key to an in-app screen, and unknown keys do nothing.
            // An invalid url is routed by the title instead: the timed title opens only once its
            // countdown is done, and any other title opens in the web view.
            if (UrlUtils.isUrlValid(url)) {
                String type = UrlUtils.getUrlKey(url);

                if ("flop".equals(type)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                    context.startActivity(intent);
                } else if ("idionsPuzzle".equals(type)) {
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("chouhongbao".equals(type)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                    ((Activity) context).startActivity(intent);
                    EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_hbttc_click");
                } else if ("index_guideLottery".equals(type)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                    context.startActivity(intent);
                    EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_dzp_click");
                } else if ("qunhongbao".equals(type)) {
                    context.startActivity(new Intent(context, RedEnvelopesActivity.class));
                    EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_tchbq_click");
                }
            } else {
                String taskName = titleView.getText() + "";
                if ("限时红包雨".equals(taskName)) {   //需要红包雨的页面
                    // A null currentBean also takes the cooling-down branch and shows the toast.
                    if (currentBean != null && currentBean.getCountdown() <= 0) {
                        Intent intent2 = new Intent(context, HbyActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        bundle.putString("Title", "");
                        intent2.putExtras(bundle);
                        context.startActivity(intent2);
                        EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_hby_click");
                    } else {
                        ToastUtils.showShort("红包雨冷却中，请稍后再来!");
                    }
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Url", url);
                    bundle.putString("Title", "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }

        /**
         * Called on every bind. It clears the previous bean's pending ticks first, so a recycled
         * holder does not keep counting for another item. With time left, a delay-0 message starts
         * the drawing at once. With no time left, only the timed title forces the animation
         * visible and the text hidden.
         */
        public void bind(NewHomeSingleTaskDataBean dataBean) {
            currentBean = dataBean;
            countdownHandler.removeCallbacksAndMessages(null);
            if (dataBean != null && dataBean.getCountdown() > 0) {
                countdownHandler.sendEmptyMessageDelayed(0, 0);
            } else {
                if (dataBean != null) {
                    if ("限时红包雨".equals(dataBean.getTitle())) {
                        topLottieView.setVisibility(View.VISIBLE);
                        topTextView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
