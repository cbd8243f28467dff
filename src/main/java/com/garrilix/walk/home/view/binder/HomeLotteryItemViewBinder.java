/*
 * Binds lottery-style task entries in a multi-type RecyclerView list and routes taps on them, both
 * by the task's numeric type. The bind step stores the task on the holder and picks one of three
 * displays: a fixed image resource, a Lottie animation loaded from assets, or a remote image
 * loaded with Glide. The holder's click handler later reads that stored task to open
 * InnerSplashActivity with an EXTRA_TYPE, post a HomeViewPageEvent, or call DispatchActivity. The
 * holder's animationPlayed flag links bind to the attach and detach callbacks, so an animation
 * paused on scroll-out resumes where it stopped.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.utils.UrlUtils;
import com.garrilix.walk.widget.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;

/**
 * 首页 抽奖视图样式
 */
public class HomeLotteryItemViewBinder extends ItemViewBinder<HomeLotteryTask, HomeLotteryItemViewBinder.HomeLotteryViewHolder> {


    @NonNull
    @Override
    protected HomeLotteryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new HomeLotteryViewHolder(inflater.inflate(R.layout.home_main_flow_lottery_layout, parent, false));
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull HomeLotteryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Logger.debug("HomeLotteryItemViewBinder", "onViewAttachedToWindow  ");
        // Resumes only an animation that bind actually started, that is visible, not already
        // running and not finished (progress below 1), so a completed or hidden animation is not
        // replayed.
        if (holder.animationView != null && holder.animationPlayed
                && holder.animationView.getVisibility() == View.VISIBLE
                && !holder.animationView.isAnimating() && holder.animationView.getProgress() < 1f) {
            holder.animationView.resumeAnimation();
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull HomeLotteryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pausing keeps the current progress, which the attach callback resumes from; an animation
        // that is not running is left alone.
        if (holder.animationView != null && holder.animationView.isAnimating()) {
            holder.animationView.pauseAnimation();
            Logger.debug("HomeLotteryItemViewBinder", "onViewDetachedFromWindow  pauseAnimation");
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeLotteryViewHolder holder, @NonNull HomeLotteryTask item) {
        holder.task = item;
        if (item.getType() == 9) {
            holder.animationView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            // Clearing the flag means a later rebind of this recycled holder to a type 11 task
            // loads and plays the animation again.
            holder.animationPlayed = false;
            holder.imageView.setBackgroundResource(R.mipmap.banner_xydzp);
        } else if (item.getType() == 11) {
            holder.animationView.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            // The flag stops a rebind of the same holder to another type 11 task from reloading
            // the asset and restarting the animation from frame zero.
            if (!holder.animationPlayed) {
                holder.animationPlayed = true;
                holder.animationView.setImageAssetsFolder("idiom_anim_images");
                holder.animationView.setAnimation("idiom_anim.json");
                holder.animationView.playAnimation();

            }
        } else if (item.getType() == 3 || item.getType() == 16) {
            holder.animationPlayed = false;
            holder.animationView.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(item.getData().getSrc())
                    .into(holder.imageView);
        }
    }

    /**
     * Keeps the last bound task so onClick can branch on it, plus the animation-started flag
     * shared with the binder's attach and detach callbacks.
     */
    static class HomeLotteryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LottieAnimationView animationView;
        private boolean animationPlayed;
        private RoundedImageView imageView;
        private HomeLotteryTask task;

        HomeLotteryViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.taskImageIv);
            animationView = itemView.findViewById(R.id.lottery_animation_view);
            // Only the flowLotteryLay view receives taps, not the whole item view.
            itemView.findViewById(R.id.flowLotteryLay).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            // The task is null until the first bind, so an early tap does nothing.
            if (task == null) {
                return;
            }
            if (task.getType() == 9) {
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                context.startActivity(intent);
            } else if (task.getType() == 11) {
                EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
            } else if (task.getType() == 3) {
                // Only a URL that passes isUrlValid is used; otherwise the tap does nothing. The
                // key from getUrlKey selects one of three fixed screens, and any other key goes to
                // DispatchActivity with an empty second argument.
                String url = task.getData().getUrl();
                if (UrlUtils.isUrlValid(url)) {
                    String action = UrlUtils.getUrlKey(url);
                    if ("flop".equals(action)) {
                        Intent intent = new Intent(context, InnerSplashActivity.class);
                        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                        context.startActivity(intent);
                    } else if ("idionsPuzzle".equals(action)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                    } else if ("chouhongbao".equals(action)) {
                        Intent intent = new Intent(context, InnerSplashActivity.class);
                        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                        context.startActivity(intent);
                    } else {
                        DispatchActivity.start(context, action, "");
                    }
                }
            } else if (task.getType() == 16) {
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                context.startActivity(intent);
            }
        }

    }

}
