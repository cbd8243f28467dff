/*
 * Binds one home task entry from a list bean into a row and routes taps on that row to a screen,
 * an ad, an external app or an EventBus event. The binder copies bean fields into the holder,
 * loads icons with Glide and sets the button, countdown and tip areas, then calls updateStatusView
 * last so the finish counts pick between the button and a progress bar. Taps reach onClick, which
 * hands beans with a positive rule_id to handleTaskClick and otherwise dispatches on the URL's
 * scheme and key. Holders whose URL ends in one of two suffixes stay registered on EventBus while
 * their button is attached, so guide touch events can run handleTaskClick without a tap.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.event.GuideDismissEvent;
import com.garrilix.common.bean.walk.GuideTouchEvent;
import com.garrilix.common.event.TaskClickEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.plays.activity.HbyActivity;
import com.garrilix.walk.utils.AppInstallUtils;
import com.garrilix.walk.utils.TimeFormatUtils;
import com.garrilix.walk.utils.UrlUtils;

import java.net.URLDecoder;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ShapeDrawableBuilder;
import unnamed.Logger;
import unnamed.SpHelper;
import unnamed.EventTracker;

public class HomeTaskItemViewBinder extends ItemViewBinder<HomeTask.DataBean.ListBean, HomeTaskItemViewBinder.TaskViewHolder> {


    /**
     * Fixed value given at construction and copied into every holder this binder fills, not the
     * adapter position of each row; onClick forwards it to the web view screen under the
     * "position" key.
     */
    private int position;

    public HomeTaskItemViewBinder(int position) {
        this.position = position;
    }

    @NonNull
    @Override
    protected TaskViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new TaskViewHolder(layoutInflater.inflate(R.layout.new_home_task_layout, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull TaskViewHolder holder, @NonNull HomeTask.DataBean.ListBean bean) {
        // Non-recyclable holders are not put back into the pool for reuse with another bean, so a
        // holder's EventBus registration and cached fields stay with the bean first bound to it.
        holder.setIsRecyclable(false);
        if (bean == null) {
            return;
        }

        // Each bind overwrites the stored count with the bean's current times when the URL key
        // matches, so the preference holds the value from the latest bind of such a row.
        if ("tencentDownload".equals(UrlUtils.getUrlKey(bean.getUrl()))) {
            SpHelper.INSTANCE.putInt("key_sdk_app_times", bean.getTimes());
        }

        if ("tencentVideo".equals(UrlUtils.getUrlKey(bean.getUrl()))) {
            SpHelper.INSTANCE.putInt("key_sdk_video_times", bean.getTimes());
        }
        holder.url = bean.getUrl();

        holder.rootLay.setBackgroundColor(Color.parseColor("#ffffff"));
        holder.position = position;
        holder.bean = bean;
        holder.taskId = bean.getTask_id();
        holder.viewTime = bean.getViewTime();
        // Empty reward text becomes "0" here; onClick passes this value to DispatchActivity.start
        // for unmatched custom-scheme types.
        holder.rewardGold = TextUtils.isEmpty(bean.getRewardGold()) ? "0" : bean.getRewardGold();
        holder.title = bean.getTitle();
        holder.todaySteps = bean.getTodaySteps();
        holder.hasGot = bean.isHasGotStepRed();

        String iconUrl = bean.getIcon();
        // Icons whose URL ends in ".gif" are decoded as animated GIFs in ARGB_8888 with
        // decoded-resource disk caching; any other URL, including a null one, takes the plain load
        // path. The application context ties these loads to the app's lifecycle rather than the
        // row's.
        if (iconUrl != null && iconUrl.endsWith(".gif")) {
            Logger.d("iconUrl", "gif iconUrl = " + iconUrl);
            Glide.with(JlApp.appContext).
                    asGif().
                    format(DecodeFormat.PREFER_ARGB_8888).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                    load(bean.getIcon()).
                    into(holder.icon);
        } else {
            Glide.with(JlApp.appContext).load(bean.getIcon()).into(holder.icon);
        }
        holder.titleView.setText(bean.getTitle());

        // The content is read as HTML, so markup in the server text renders as styled spans.
        Spanned content = Html.fromHtml(bean.getContent());
        holder.detailContent.setText(content);
        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.button.setText(bean.getBtnContent());
        // The reward number is blanked when the reward is empty or exactly "0"; for "50" the text
        // shows 50 and the reward icon image is still loaded.
        if (TextUtils.isEmpty(bean.getRewardGold()) || "0".equals(bean.getRewardGold())) {
            holder.taskGoldNumber.setText("");
            holder.rewardIcon.setVisibility(View.GONE);
        } else {
            //得看是否需要金币图标
            holder.rewardIcon.setVisibility(View.GONE);
            holder.taskGoldNumber.setText(bean.getRewardGold());

            Glide.with(holder.itemView.getContext()).load(bean.getRewardIcon()).into(holder.rewardIcon);
        }
        if (TextUtils.isEmpty(bean.getTagIcon())) {
            holder.tagIcon.setVisibility(View.GONE);
        } else {
            holder.tagIcon.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(bean.getTagIcon()).into(holder.tagIcon);
        }
        if (bean.isHideDivider()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }
        //领取次数到上限或已领取时，按钮显示为已领取
        if ((bean.getTimes() != 0 && bean.getMaxTimes() != 0 && bean.getTimes() >= bean.getMaxTimes()) || bean.isHasGotStepRed()) {

            holder.timeView.setVisibility(View.GONE);
            holder.countDownTips.setVisibility(View.GONE);
            holder.buttonLay.setVisibility(View.VISIBLE);
            holder.button.setText("已领取");
            holder.buttonIcon.setVisibility(View.GONE);

        } else {
            holder.buttonIcon.setVisibility(View.GONE);
        }

        // 任务倒计时逻辑
        if (bean.getCountdown() > 0 && !bean.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.countDownTips.setVisibility(View.VISIBLE);
            holder.buttonLay.setVisibility(View.GONE);
            // The countdown is in seconds and the formatter takes milliseconds, so 90 becomes
            // 90000 before formatting.
            String timeStr = TimeFormatUtils.formatTime(bean.getCountdown() * 1000);
            holder.timeView.setText(timeStr);
        } else {
            holder.buttonLay.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTips.setVisibility(View.GONE);
        }

        // 任务按钮下方的小提示文字
        if (!TextUtils.isEmpty(bean.getContent2())) {
            holder.buttonTips.setVisibility(View.VISIBLE);
            holder.buttonTips.setText(bean.getContent2());
        } else {
            holder.buttonTips.setVisibility(View.GONE);
        }

        // Must stay last: it sets buttonLay and the progress layout again, overriding the
        // visibility chosen above.
        holder.updateStatusView();
    }

    /**
     * Holds the row's views plus copies of the bean fields that onClick reads later, and acts as
     * its own tap and attach listener.
     */
    public static class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnAttachStateChangeListener {

        private TextView titleView;
        public TextView timeView;
        private ImageView icon;
        private ImageView rewardIcon;
        private ImageView buttonIcon;
        private ImageView tagIcon;
        private TextView detailContent;
        private TextView taskGoldNumber;
        private View divider;
        private View rootLay;
        private ShapeTextView button;
        private TextView countDownTips;
        private TextView buttonTips;
        private RelativeLayout buttonLay;
        private ShapeRelativeLayout shapeLayout;
        private int position;
        private HomeTask.DataBean.ListBean bean;
        private String taskId;
        private int viewTime;
        private String rewardGold;
        private String title;
        private int todaySteps;
        private String url;
        private boolean hasGot;
        private final TextView finishProgressText;
        private final ProgressBar finishProgress;
        private ConstraintLayout finishProgressLayout;

        /**
         * Only the shape layout receives taps, not the whole row; the attach listener on the
         * button drives EventBus registration for this holder.
         */
        TaskViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            button = (ShapeTextView) itemView.findViewById(R.id.button);
            buttonTips = (TextView) itemView.findViewById(R.id.button_tips);
            buttonLay = (RelativeLayout) itemView.findViewById(R.id.button_lay);
            divider = itemView.findViewById(R.id.divider);
            detailContent = (TextView) itemView.findViewById(R.id.detail_content);
            titleView = (TextView) itemView.findViewById(R.id.title);
            rewardIcon = (ImageView) itemView.findViewById(R.id.rewardIconIV);
            tagIcon = (ImageView) itemView.findViewById(R.id.tagIcon);
            countDownTips = (TextView) itemView.findViewById(R.id.count_down_view_tips);
            taskGoldNumber = (TextView) itemView.findViewById(R.id.taskGoldNumberTV);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            rootLay = itemView.findViewById(R.id.root_lay);
            buttonIcon = (ImageView) itemView.findViewById(R.id.button_icon);
            finishProgressText=itemView.findViewById(R.id.tv_finish_progress);
            finishProgress=itemView.findViewById(R.id.pb_finish_progress);
            finishProgressLayout=itemView.findViewById(R.id.cl_finish_progress);

            shapeLayout = itemView.findViewById(R.id.shape_rl);
            shapeLayout.setOnClickListener(this);
            button.addOnAttachStateChangeListener(this);
        }

        /**
         * Fetches the presenter instance for this activity, resets its task info to empty strings
         * and its callback to null, then shows the video for type 9000.
         */
        private void showRewardAd(Activity activity) {
            RewardSinglePresenter rewardVideoPresenter = RewardSinglePresenter.Companion.getInstance(activity);
            rewardVideoPresenter.setTaskInfo(AdActionType.REWARD_VIDEO, "", "");
            rewardVideoPresenter.setRewardCallback(null);
            rewardVideoPresenter.showRewardVideoByType(9000, activity);
        }
        /**
         * finish_num arrives as a string and is parsed with Integer.parseInt, so text that is not
         * a whole number throws NumberFormatException during bind.
         */
        private void updateStatusView() {
            Context context = itemView.getContext();
            int finishNum = bean.getNeed_num();
            int userFinishNum = Integer.parseInt(bean.getFinish_num());
            Log.d("每日任务信息",getLayoutPosition()+"   "+finishNum+"   "+userFinishNum);
            //后台没有配置该类型的任务
            if(userFinishNum==-1){
                // For the -1 case the button gets the first gradient pair and stays visible while
                // the progress layout is hidden.
                ShapeDrawableBuilder builder = button.getShapeDrawableBuilder();
                builder.setGradientColors(context.getColor(R.color.color_FF603B),context.getColor(R.color.color_FFBB3C));
                builder.build();
                buttonLay.setVisibility(View.VISIBLE);
                finishProgressLayout.setVisibility(View.GONE);
            }else {
                //任务完成
                if(userFinishNum>0&&userFinishNum>=finishNum){
                    //是否提现了。

                    boolean is_tx=bean.isIs_tx();
                    // Sets the same preference flag that handleTaskClick writes on the withdrawal
                    // path, so either route marks it.
                    if(bean.rule_id==1&&is_tx
                    ){
                        SpHelper.INSTANCE.putBoolean("KEY_IDIOM_TASK_WITHDRAWED", true);
                    }
                    ShapeDrawableBuilder builder = button.getShapeDrawableBuilder();
                    // Grey gradient when is_tx is true, green otherwise.
                    builder.setGradientColors(context.getColor(is_tx ? R.color.color_8E8E8E:R.color.color_11B41E),context.getColor(is_tx ? R.color.color_C3C3C3:R.color.color_1EE234));
                    builder.build();
                    buttonLay.setVisibility(View.VISIBLE);
                    finishProgressLayout.setVisibility(View.GONE);

                }else{
                    // The bar runs from 0 to need_num with the finished count as progress; for 3
                    // of 5 the label shows 3/5 in the inline font color after the prefix.
                    buttonLay.setVisibility(View.GONE);
                    finishProgressLayout.setVisibility(View.VISIBLE);
                    finishProgress.setMax(finishNum);
                    finishProgress.setProgress(userFinishNum);
                    String fontStr="<font color='#FA6134'>"+userFinishNum+"/"+finishNum+"</font>";
                    finishProgressText.setText(Html.fromHtml("已完成"+fontStr));
                }
            }
        }

        private String extractUrlParam(String url) {
            String paramsStr = "";
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            int queryStart = url.indexOf('?');
            paramsStr = queryStart >= 0 ? url.substring(queryStart + 1) : url;
            if (TextUtils.isEmpty(paramsStr)) {
                return "";
            }
            String[] params = paramsStr.split("&");
            if (params == null) {
                return "";
            } else {
                for (int i = 0; i < params.length; i++) {
                    String param = params[i];
                    if (!TextUtils.isEmpty(param) && param.startsWith("url=")) {
                        param = URLDecoder.decode(param.substring(4));
                        return param;
                    }
                }
            }
            return "";
        }

        /**
         * Unfinished tasks go to tracking and a TaskClickEvent; finished ones go to withdrawal or
         * guide dismissal depending on is_tx.
         */
        private void handleTaskClick(@NonNull HomeTask.DataBean.ListBean bean) {

            int userFinishNum=Integer.parseInt(bean.getFinish_num());
            int finishNum=bean.getNeed_num();
            if(userFinishNum<finishNum){
                //去完成任务
                String action="";
                // rule_id 1, 2 and 3 each have their own tracking name; every other value shares
                // the fourth.
                if(bean.rule_id==1){
                    action="homepg_cgtask_click";
                }else if(bean.rule_id==2){
                    action="homepg_zqhbtask_click";
                }else if(bean.rule_id==3){
                    action="homepg_hbytask_click";
                }else{
                    action="homepg_tchbtask_click";
                }
                EventTracker.getInstance().onEvent(JlApp.appContext, action);

                // rule_id 3 with a running countdown only shows the cooldown toast and posts
                // nothing.
                if ( bean.rule_id==3 && bean.getCountdown() > 0) {
                    ToastHelper.showToast("红包雨冷却中，请稍后再来!", false, false);
                } else {
                    // The third flag is true only when the finish count is negative, for example
                    // the -1 that updateStatusView treats separately.
                    TaskClickEvent customerActiveEvent = new TaskClickEvent(bean,false,userFinishNum<0);
                    EventBus.getDefault().post(customerActiveEvent);
                }
            }else{
                //提现
                if(userFinishNum>=finishNum&&!bean.isIs_tx()){
                    if(bean.rule_id==1){
                        SpHelper.INSTANCE.putBoolean("KEY_IDIOM_TASK_WITHDRAWED", true);
                    }
                    TaskClickEvent customerActiveEvent = new TaskClickEvent(bean,true,false);
                    EventBus.getDefault().post(customerActiveEvent);
                }else if(bean.rule_id==1&&bean.isIs_tx()&&GuideMainUtils.shouldShowMainGuide()){
                    GuideDismissEvent guideDismissEvent=new GuideDismissEvent(true);
                    EventBus.getDefault().post(guideDismissEvent);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Taps inside the throttle window are dropped before any state is read.
            if (!ClickThrottle.isShortClickAllowed()) {
                return;
            }
            View itemView=this.itemView;
            if(itemView==null){
                return;
            }
            final Context context = itemView.getContext();
            // Hiding the countdown first lets rule_id 3 taps pass the visibility check below and
            // reach handleTaskClick, which handles the cooldown with a toast instead.
            if (bean.rule_id == 3) {
                timeView.setVisibility(View.GONE);
            }
            if (context == null) {
                return;
            }
            // For any other row a visible countdown swallows the tap.
            if (timeView == null || timeView.getVisibility() == View.VISIBLE) {
                return;
            }
            // A positive rule_id skips all URL routing below.
            if(bean.rule_id>0){
                handleTaskClick(bean);
                return;
            }
            //可能有自定义协议
            if (UrlUtils.isCustomScheme(url)) {
                final String type = UrlUtils.getUrlKey(url);
                Logger.i("HomeTaskItemViewBinder", "-----" + type + "-----");
                // One app scheme prefix opens its app by package when installed and falls back to
                // a reward video otherwise.
                if (!TextUtils.isEmpty(url) && url.startsWith("openapp.jdmobile:")) {
                    if (AppInstallUtils.isInstalled(context, "com.jingdong.app.mall")) {
                        AppInstallUtils.openApp(context, "com.jingdong.app.mall", url);
                        Logger.d("HomeTaskItemViewBinder", "JD mUrl = " + url);
                    } else {
                        showRewardAd((Activity) context);
                        Logger.d("HomeTaskItemViewBinder", "is not install JD app");
                    }
                } else {
                    //投放广告
                    if ("rewardVideo".equals(type)) {
                        showRewardAd((Activity) context);
                    } else if ("qwccy".equals(type)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                    } else if ("dati".equals(type)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_DT_PAGE));
                    } else if ("qunhongbao".equals(type)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                    } else if ("chouhongbao".equals(type)) {//抽红包
                        Intent intent = new Intent(context, InnerSplashActivity.class);
                        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                        context.startActivity(intent);
                    } else if ("flop".equals(type)) {
                        Intent intent = new Intent(context, InnerSplashActivity.class);
                        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                        context.startActivity(intent);
                        EventTracker.getInstance().onEvent(JlApp.appContext, "homepg_luckycard_click");
                    } else if ("byxjhb".equals(type)) {

                        Intent intent = new Intent(context, CashRedEnvelopeActivity.class);
                        context.startActivity(intent);
                    } else if ("index_guideLottery".equals(type)) {
                        Intent intent = new Intent(context, InnerSplashActivity.class);
                        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                        context.startActivity(intent);

                    } else if ("index_guideLottery".equals(type)) {
                        Intent intent = new Intent(context, InnerSplashActivity.class);
                        intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                        context.startActivity(intent);
                    }else if(type.contains("appInstall")){
                        if(TextUtils.isEmpty(url)){
                            return;
                        }
                        if(hasGot){
                            ToastUtils.showShort("任务已经领取");
                        }
                        // With no reward text, the bean itself is marked as got, so a later bind
                        // of the same bean shows the claimed label through onBindViewHolder's
                        // check.
                        if(bean!=null&&TextUtils.isEmpty(bean.getRewardGold())){
                            bean.setBtnContent("已领取");
                            bean.setHasGotStepRed(true);
                            hasGot=true;
                            button.setText("已领取");
                            button.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
                        }
                        // This local url shadows the field and holds the extracted target; an
                        // activity start failure such as no handler for the URI is caught and
                        // shown as a toast.
                        String url = extractUrlParam(this.url);
                        Logger.d("HomeTaskItemViewBinder", "url =" + url);
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showShort("无法打开该链接");
                        }
                    } else {
                        DispatchActivity.start(context, type, rewardGold, AdActionType.REWARD_VIDEO);
                    }
                }
            } else if (!TextUtils.isEmpty(url) && (url.startsWith("tbopen://")
                    || url.startsWith("tmall://") || url.startsWith("taobao://") || url.startsWith("m.taobao.com"))) {
                if (AppInstallUtils.isInstalled(context, "com.taobao.taobao")) {
                    AppInstallUtils.openApp(context, "com.taobao.taobao", url);
                    Logger.d("HomeTaskItemViewBinder", "taobao mUrl = " + url);
                } else {
                    showRewardAd((Activity) context);
                    Logger.d("HomeTaskItemViewBinder", "is not install taobao app");
                }
            } else {
                //webview h5
                Logger.d("HomeTaskItemViewBinder", "url =" + url);
                // 增加根据标题来判断 内嵌网页
                if (title != null && title.contains("红包雨")) {
                    Intent intent2 = new Intent(context, HbyActivity.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("url", url);
                    intent2.putExtras(bundle2);
                    context.startActivity(intent2);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Url", url);
                    bundle.putString("Title", title);
                    bundle.putString("TaskId", taskId);
                    bundle.putString("Task", "cashRed");
                    bundle.putInt("ViewTime", viewTime);
                    bundle.putBoolean("HasGot", hasGot);
                    bundle.putInt("position", position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
                // 成长体系重要事件埋点：H5广告（点击量H5）
                if(!TextUtils.isEmpty(title))
                EventTracker.getInstance().onEventWithParam(JlApp.appContext, "homepg_h5ad_click", title);

            }
        }

        /**
         * 新用户引导触发时，按类型处理成语或转圈任务
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onGuide7TouchEvent(GuideTouchEvent customerActiveEvent) {
            // Every registered holder receives each event, so the switch keeps only the holder
            // whose URL suffix matches the event position: 0 for one suffix, 1 for the other;
            // other positions are ignored.
            if (customerActiveEvent != null) {
                 String url=bean.getUrl();
                switch (customerActiveEvent.getPosition()) {
                    case 0:{
                        if(url.endsWith("chengyu")){
                            handleTaskClick(bean);
                        }
                    }
                        break;
                    case 1:{
                        if(url.endsWith("zhuanquan")){
                            handleTaskClick(bean);
                        }
                    }
                        break;
                }
            }
        }


        @Override
        public void onViewAttachedToWindow(View v) {
            // Registers only rows with either suffix; the isRegistered check avoids registering
            // twice, which EventBus rejects.
            String url=bean.getUrl();
            if(url.endsWith("chengyu")||url.endsWith("zhuanquan")){
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Unregistering on detach stops detached rows from reacting to guide events.
            String url=bean.getUrl();
            if(url.endsWith("chengyu")||url.endsWith("zhuanquan")){
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            }
        }
    }
}
