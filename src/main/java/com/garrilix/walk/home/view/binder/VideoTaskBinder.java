/*
 * Binds the reward-video task row and decides what a tap does. onBindViewHolder fills the title,
 * progress, counter, description, button and icon from the item's data. It also stores the rand
 * string, countdown flag and status in the holder, and onClick reads only those three fields. A
 * tap during a countdown shows a cooldown toast, status 1 starts a reward video through
 * RewardSinglePresenter, status 2 opens InnerSplashActivity, and any other status shows a
 * finished-for-today toast.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.utils.TimeFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.Logger;

public class VideoTaskBinder extends ItemViewBinder<VideoTaskInfo, VideoTaskBinder.VideoTaskViewHolder> {
    @NonNull
    @Override
    protected VideoTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new VideoTaskViewHolder(layoutInflater.inflate(R.layout.video_task_view, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull VideoTaskViewHolder holder, @NonNull VideoTaskInfo videoTaskInfo) {
        if(videoTaskInfo == null || videoTaskInfo.getData() == null){
            return;
        }
        // randStr is handed to the reward presenter when the video is requested on click.
        holder.randStr = videoTaskInfo.getData().getRand_str();
        String titleText = videoTaskInfo.getData().getMoney();
        // With no money value the plain title is shown. Otherwise the money is formatted into the
        // video_task string resource and parsed as HTML, so markup in that resource is rendered. A
        // null context leaves the title as it was.
        if (TextUtils.isEmpty(titleText)) {
            holder.titleView.setText(videoTaskInfo.getData().getTitle());
        }else {
            Context context = holder.itemView.getContext();
            if(context != null){
                holder.titleView.setText(Html.fromHtml(context.getString(R.string.video_task, titleText)));
            }
        }

        int maxProgress = videoTaskInfo.getData().getVideo_total();
        int currentProgress = videoTaskInfo.getData().getVideo_num();
        // The bar is only driven when the numbers are consistent. Total 5 with count 3 gives max 5
        // and progress 3. Total 0, or count 6 of 5, sets progress 0 and leaves the max as it was.
        if(maxProgress > 0 && currentProgress <= maxProgress){
            holder.progressBar.setMax(maxProgress);
            holder.progressBar.setProgress(currentProgress);
        }else {
            holder.progressBar.setProgress(0);
        }

        // The counter text is written as is, so count 6 of total 5 still shows 6/5.
        holder.descView.setText(currentProgress + "/" + maxProgress);
        holder.tipsView.setText(videoTaskInfo.getData().getDescribe());
        int remainTime = videoTaskInfo.getData().getRemain_time();
        // Only values above 1 count as cooling down; a value of 1 shows the button label. The
        // value is scaled by 1000 before formatting, so 90 becomes 90000. The timer uses text size
        // 13 and the label uses 11.
        if(remainTime > 1 ){
            holder.countingDown = true;
            holder.buttonView.setTextSize(13);
            holder.buttonView.setText(TimeFormatUtils.formatTime(remainTime * 1000));
        }else {
            holder.countingDown = false;
            holder.buttonView.setTextSize(11);
            holder.buttonView.setText(videoTaskInfo.getData().getBtn_name());
        }
        // The status is kept for onClick. Only status 1 gets the selector_video_task background;
        // every other value gets the disabled one.
        holder.status = videoTaskInfo.getData().getStatus();
        if(holder.status == 1){
            holder.buttonView.setBackgroundResource(R.drawable.selector_video_task);
        }else if(holder.status == 2){
            holder.buttonView.setBackgroundResource(R.mipmap.task_btn_main_disable);
        }else {
            holder.buttonView.setBackgroundResource(R.mipmap.task_btn_main_disable);
        }
        // Icons ending in .gif load as animated GIFs with resource-level disk caching and
        // ARGB_8888 decoding. Anything else, including a null icon, goes through the plain load.
        if(videoTaskInfo.getData().getIcon() != null && videoTaskInfo.getData().getIcon().endsWith(".gif")){
            Logger.log("imageUrl","gif imageUrl = " + videoTaskInfo.getData().getIcon());
            // Glide is bound to the application context, so the request is not tied to the hosting
            // activity's lifecycle.
            Glide.with(JlApp.appContext)
                    .asGif()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .load(videoTaskInfo.getData().getIcon())
                    .into(holder.iconView);
        }else {
            Glide.with(JlApp.appContext)
                    .load(videoTaskInfo.getData().getIcon())
                    .into(holder.iconView);
        }
        Logger.log("VideoTaskItemViewBinder","maxProgress = " + maxProgress + " currentProgress = " + currentProgress + " remainTime = " + remainTime);
    }

    static class VideoTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private ImageView iconView;
        private TextView titleView;
        private TextView descView;
        private TextView tipsView;
        private TextView buttonView;
        private ProgressBar progressBar;

        private String randStr;
        private boolean countingDown;
        private int status;

        VideoTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout videoAdLay = (LinearLayout) itemView.findViewById(R.id.videoAdLay);
            iconView = (ImageView)itemView.findViewById(R.id.iconIv);
            titleView = (TextView) itemView.findViewById(R.id.titleTv);
            descView = (TextView) itemView.findViewById(R.id.desTv);
            tipsView = (TextView) itemView.findViewById(R.id.tips);
            buttonView = (TextView) itemView.findViewById(R.id.button);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);

            itemView.setOnClickListener(this);
        }

        private void showVideoAd(Context context) {
            Logger.log("VideoTaskItemViewBinder","--showVideoAd--调用激励视频");
            // When ClickThrottle refuses, the tap is dropped silently.
            if (!ClickThrottle.isRewardVideo3Allowed()){
                return;
            }
            // The context must be an Activity, since it is cast and then handed to the presenter.
            Activity activity = (Activity) context;
            RewardSinglePresenter rewardVideoPresenter = RewardSinglePresenter.Companion.getInstance(activity);
            rewardVideoPresenter.setTaskInfo(
                    HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK,randStr,""
            );
            // No reward callback is set for this row.
            rewardVideoPresenter.setRewardCallback(null);
            rewardVideoPresenter.showRewardVideoByType(
                    20000,
                    activity
            );
        }

        @Override
        public void onClick(View view) {
            if (itemView == null)
                return;
            Context context = itemView.getContext();
            if(context == null){
                return;
            }
            // The countdown check comes first, so even a status 1 task cannot start a video while
            // cooling down.
            if(countingDown){
                ToastUtils.postLongFormatOnMainThread("视频冷却中，请稍后再来", 5000);
                return;
            }
            if(status == 1){
                showVideoAd(context);
            }else if(status == 2){
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 10);
                context.startActivity(intent);
            }else {
                ToastUtils.showShort("今天任务已经完成，明日再来");
            }
        }
    }

}
