/*
 * Binds one home-screen task row to a RecyclerView item through the MultiType binder API and
 * decides where a tap on that row goes. onBindViewHolder copies the bean's URL, title, ids and
 * claim state into the view holder and sets the icon, reward, countdown and button state. The
 * holder's onClick then reads only those copied fields. A URL with a valid key is dispatched by
 * key to an activity, an EventBus page event or a reward video ad; a few store-app scheme prefixes
 * open that app or fall back to the ad; anything else opens a web page. The binder's viewType is
 * pushed into every holder on bind, so click tracking and extras can see it.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter;
import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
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

import unnamed.EventTracker;
import unnamed.Logger;
import unnamed.SpHelper;

/**
 * Item type is the task ListBean; each binder instance serves the one viewType given to its
 * constructor.
 */
public class HomeTaskBinder extends ItemViewBinder<HomeTask.DataBean.ListBean, HomeTaskBinder.HomeTaskViewHolder> {

    /**
     * Set once by the constructor and copied into each holder on bind. The click handler compares
     * it with AdActionType.PERSONAL_BANNER for tracking and sends it as the "position" extra to
     * the web view.
     */
    private int viewType;

    /**
     * View references are looked up once per holder. The data fields below are overwritten on
     * every bind because holders are recycled, so onClick always acts on the most recently bound
     * bean.
     */
    static class HomeTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private int viewType;
        private ImageView iconView;
        private TextView buttonView;
        private ImageView buttonIconView;
        private TextView buttonTipsView;
        private RelativeLayout buttonLayout;
        private View dividerView;

        private TextView detailContentView;
        private TextView titleView;

        private ImageView rewardIconView;
        private ImageView tagIconView;
        private TextView goldNumberView;
        private TextView countDownTipsView;
        /**
         * Its visibility doubles as the click gate: onClick ignores taps while the countdown text
         * is shown.
         */
        public TextView timeView;
        private String title;
        private String taskId;
        private int viewTime;
        private String url;
        private String rewardGold;
        /**
         * Copied from the bean on bind, and set to true in onClick for appInstall keys, so a
         * second tap before the next bind already sees the claimed state.
         */
        private boolean hasGotStepRed;
        private int todaySteps;
        private View rootLayout;
        private HomeTask.DataBean.ListBean taskBean;

        HomeTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            buttonView = itemView.findViewById(R.id.button);
            buttonTipsView = itemView.findViewById(R.id.button_tips);
            buttonLayout = itemView.findViewById(R.id.button_lay);
            dividerView = itemView.findViewById(R.id.divider);
            detailContentView = itemView.findViewById(R.id.detail_content);
            titleView = itemView.findViewById(R.id.title);
            rewardIconView = itemView.findViewById(R.id.rewardIconIV);
            tagIconView = itemView.findViewById(R.id.tagIcon);
            countDownTipsView = itemView.findViewById(R.id.count_down_view_tips);
            goldNumberView = itemView.findViewById(R.id.taskGoldNumberTV);
            timeView = itemView.findViewById(R.id.tv_time);
            rootLayout = itemView.findViewById(R.id.root_lay);
            buttonIconView = itemView.findViewById(R.id.button_icon);
            // The listener sits on the whole item view, so a tap anywhere on the row lands in
            // onClick, not only on the button.
            itemView.setOnClickListener(this);
        }

        private String extractUrlParam(String param) {
            if (TextUtils.isEmpty(param)) {
                return "";
            }

            int queryStart = param.indexOf('?');
            String query = queryStart >= 0 ? param.substring(queryStart + 1) : param;
            if (TextUtils.isEmpty(query)) {
                return "";
            }
            String[] split = query.split("&");
            if (split == null) {
                return "";
            }
            for (int i = 0; i < split.length; i++) {
                String item = split[i];
                if (!TextUtils.isEmpty(item) && item.startsWith("url=")) {
                    // The one-argument URLDecoder.decode uses the platform default charset and
                    // turns '+' into a space.
                    String substring = URLDecoder.decode(item.substring("url=".length(), item.length()));
                    return substring;
                }
            }
            return "";
        }

        /**
         * Shows a rewarded video through the shared presenter for this activity, tagged HOME_TASK
         * with empty extra fields. The reward callback is cleared, so nothing in this class reacts
         * when the video finishes.
         */
        private void showRewardVideoAd(Activity activity) {
            RewardSinglePresenter rewardAdPresenter = RewardSinglePresenter.Companion.getInstance(activity);
            rewardAdPresenter.setTaskInfo(AdActionType.HOME_TASK, "", "");
            rewardAdPresenter.setRewardCallback(null);
            rewardAdPresenter.showRewardVideoByType(9000, activity);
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
            if (timeView == null) {
                return;
            }

            // Bind shows timeView only while a countdown is running on an unclaimed task, so the
            // row is inert until the countdown is gone.
            if (timeView.getVisibility() == View.VISIBLE) {
                return;
            }

            // Tracking happens before routing and is independent of where the tap goes.
            if (viewType == AdActionType.PERSONAL_BANNER) {
                EventTracker.getInstance().trackEvent(JlApp.appContext, "personalpg_banner_click");
            }
            // Branches on the key that UrlUtils extracts from a valid URL; URLs without one fall
            // to the scheme checks and the web view further down.
            if (UrlUtils.isUrlValid(url)) {
                String key = UrlUtils.getUrlKey(url);
                Logger.i("HomeTaskItemViewBinder", "-----" + key + "-----");
                // This scheme prefix is tested before any key comparison, so such URLs never reach
                // the key branches. The URL opens in that package when it is installed; otherwise
                // a reward video is shown instead.
                if (!TextUtils.isEmpty(url) && url.startsWith("openapp.jdmobile:")) {
                    if (AppInstallUtils.isInstalled(context, "com.jingdong.app.mall")) {
                        AppInstallUtils.openApp(context, "com.jingdong.app.mall", url);
                        Logger.d("HomeTaskItemViewBinder", "JD mUrl = " + url);
                    } else {
                        //未安装京东App，播放广告
                        showRewardVideoAd((Activity) context);
                        Logger.d("HomeTaskItemViewBinder", "is not install JD app");
                    }
                } else if ("rewardVideo".equals(key)) {
                    showRewardVideoAd((Activity) context);
                } else if ("qwccy".equals(key)) {
                    // These three keys only post a page event for home-screen subscribers; no
                    // activity is started here.
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("dati".equals(key)) {
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_DT_PAGE));
                } else if ("qunhongbao".equals(key)) {
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                } else if ("chouhongbao".equals(key)) {
                    // Keys that open InnerSplashActivity differ only in the EXTRA_TYPE value: 3
                    // here, 0 for "flop", 2 for "index_guideLottery".
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                    context.startActivity(intent);
                } else if ("flop".equals(key)) {
                    //翻牌
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 0);
                    context.startActivity(intent);
                } else if ("byxjhb".equals(key)) {
                    //现金红包
                    context.startActivity(new Intent(context, CashRedEnvelopeActivity.class));
                } else if ("index_guideLottery".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                    context.startActivity(intent);
                } else if ("index_guideLottery".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivity.class);
                    intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 2);
                    context.startActivity(intent);
                } else if (key.contains("appInstall")) {
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // The toast does not stop the flow; the URL below is still opened.
                    if (hasGotStepRed) {
                        ToastUtils.showShort("任务已经领取");
                    }
                    // Only when the bean carries no reward gold is the row marked claimed locally.
                    // Both the bean and the holder are updated, so the button changes at once and
                    // a later rebind of the same bean takes the claimed branch in
                    // onBindViewHolder.
                    if (taskBean != null && TextUtils.isEmpty(taskBean.getRewardGold())) {
                        taskBean.setBtnContent("已领取");
                        taskBean.setHasGotStepRed(true);
                        hasGotStepRed = true;
                        buttonView.setText("已领取");
                        buttonView.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
                    }

                    // The target opened is the decoded url= parameter, not the task URL itself.
                    String param = extractUrlParam(url);
                    Logger.d("HomeTaskItemViewBinder", "url =" + param);
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // If no app handles the VIEW intent, startActivity throws
                        // ActivityNotFoundException, which the catch turns into a toast.
                        Uri content_url = Uri.parse(param);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showShort("无法打开该应用");
                    }
                } else {
                    // Every other key goes to DispatchActivity together with rewardGold, which
                    // bind sets to "0" when the bean had none.
                    DispatchActivity.start(context, key, rewardGold, AdActionType.HOME_TASK);
                }
            } else if (!TextUtils.isEmpty(url) && (url.startsWith("tbopen://") || url.startsWith("tmall://") || url.startsWith("taobao://") || url.startsWith("m.taobao.com"))) {
                if (AppInstallUtils.isInstalled(context, "com.taobao.taobao")) {
                    AppInstallUtils.openApp(context, "com.taobao.taobao", url);
                    Logger.d("HomeTaskItemViewBinder", "taobao mUrl = " + url);
                } else {
                    //未安装淘宝App，播放广告
                    showRewardVideoAd((Activity) context);
                    Logger.d("HomeTaskItemViewBinder", "is not install taobao app");
                }
            } else {
                // Titles containing this text open HbyActivity with a lowercase "url" extra. All
                // other rows open WebViewActivity with capitalised keys and the fixed "Task" value
                // "cashRed".
                if (title != null && title.contains("红包雨")) {
                    Intent intent = new Intent(context, HbyActivity.class);
                    Bundle data = new Bundle();
                    data.putString("url", url);
                    intent.putExtras(data);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle data = new Bundle();
                    data.putString("Url", url);
                    data.putString("Title", title);
                    data.putString("TaskId", taskId);
                    data.putString("Task", "cashRed");
                    // ViewTime, HasGot and position are the values captured at the last bind, or
                    // updated by the appInstall branch.
                    data.putInt("ViewTime", viewTime);
                    data.putBoolean("HasGot", hasGotStepRed);
                    data.putInt("position", viewType);
                    intent.putExtras(data);
                    context.startActivity(intent);
                }
            }
        }
    }

    @NonNull
    @Override
    protected HomeTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new HomeTaskViewHolder(inflater.inflate(R.layout.home_task_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeTaskViewHolder holder, @NonNull HomeTask.DataBean.ListBean taskBean) {
        if (null == taskBean) {
            return;
        }
        // Stores the bean's times in preferences whenever a row with this key is bound, so the
        // last row bound with that key decides the stored value.
        if ("tencentDownload".equals(UrlUtils.getUrlKey(taskBean.getUrl()))) {
            SpHelper.INSTANCE.putInt("key_sdk_app_times", taskBean.getTimes());
        }
        if ("tencentVideo".equals(UrlUtils.getUrlKey(taskBean.getUrl()))) {
            SpHelper.INSTANCE.putInt("key_sdk_video_times", taskBean.getTimes());
        }
        holder.url = taskBean.getUrl();
        // Background follows the row's place in its group: first and last gives all corners
        // rounded, first only the top, last only the bottom, and middle rows plain white, so
        // consecutive rows read as one card.
        if (taskBean.isFirst() && taskBean.isLast()) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_shape_white_8);
        } else if (taskBean.isFirst()) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_shape_white_top);
        } else if (taskBean.isLast()) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_shape_white_bottom);
        } else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        holder.viewType = viewType;
        holder.taskBean = taskBean;
        holder.taskId = taskBean.getTask_id();
        holder.viewTime = taskBean.getViewTime();
        // An empty reward is stored as "0", so DispatchActivity never receives an empty string.
        holder.rewardGold = TextUtils.isEmpty(taskBean.getRewardGold()) ? "0" : taskBean.getRewardGold();
        holder.title = taskBean.getTitle();
        holder.todaySteps = taskBean.getTodaySteps();
        holder.hasGotStepRed = taskBean.isHasGotStepRed();

        String iconUrl = taskBean.getIcon();
        // A ".gif" suffix selects the animated decoder. Loads use the application context, so they
        // are bound to the application lifecycle, not the screen's.
        if (null != iconUrl && iconUrl.endsWith(".gif")) {
            Logger.d("iconUrl", "gif iconUrl = " + iconUrl);
            Glide.with(JlApp.appContext)
                    .asGif()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(taskBean.getIcon())
                    .into(holder.iconView);
        } else {
            Glide.with(JlApp.appContext).load(taskBean.getIcon()).into(holder.iconView);
        }

        holder.titleView.setText(taskBean.getTitle());
        holder.detailContentView.setText(Html.fromHtml(taskBean.getContent()));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the button text is 13sp.
        holder.buttonView.setTextSize(2, 13.0f);
        holder.buttonView.setText(taskBean.getBtnContent());
        // An empty or "0" reward hides the reward icon and blanks the number instead of hiding it.
        if (TextUtils.isEmpty(taskBean.getRewardGold()) || "0".equals(taskBean.getRewardGold())) {
            holder.goldNumberView.setText("");
            holder.rewardIconView.setVisibility(View.GONE);
        } else {
            holder.rewardIconView.setVisibility(View.VISIBLE);
            holder.goldNumberView.setText(taskBean.getRewardGold());
            Glide.with(holder.itemView.getContext()).load(taskBean.getRewardIcon()).into(holder.rewardIconView);
        }
        if (TextUtils.isEmpty(taskBean.getTagIcon())) {
            holder.tagIconView.setVisibility(View.GONE);
        } else {
            holder.tagIconView.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(taskBean.getTagIcon()).into(holder.tagIconView);
        }
        if (taskBean.isHideDivider()) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }
        // 是否可以领取任务
        if ((taskBean.getTimes() != 0 && taskBean.getMaxTimes() != 0 && taskBean.getTimes() >= taskBean.getMaxTimes())
                || taskBean.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTipsView.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.buttonView.setText("已领取");
            holder.buttonIconView.setVisibility(View.GONE);
            holder.buttonView.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
        } else {
            holder.buttonIconView.setVisibility(View.VISIBLE);
            holder.buttonView.setBackgroundResource(R.drawable.selector_home_app_task);
        }
        // 是否有倒计时
        if (taskBean.getCountdown() > 0 && !taskBean.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.countDownTipsView.setVisibility(View.VISIBLE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.timeView.setText(TimeFormatUtils.formatTime(taskBean.getCountdown() * 1000));
        } else {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTipsView.setVisibility(View.GONE);
        }

        // 按钮提示文字
        if (!TextUtils.isEmpty(taskBean.getContent2())) {
            holder.buttonTipsView.setVisibility(View.VISIBLE);
            holder.buttonTipsView.setText(taskBean.getContent2());
        } else {
            holder.buttonTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * The viewType given here is passed on to every holder this binder binds.
     */
    public HomeTaskBinder(int viewType) {
        super();
        this.viewType = viewType;
    }
}
