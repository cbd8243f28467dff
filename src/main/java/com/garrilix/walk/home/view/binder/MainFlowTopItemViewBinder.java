/*
 * Binds the home list's header row from a HomeMainUserInfo: step count, gold balance, a banner ad,
 * up to three header task slots that bounce, and flags that gate taps. Bind copies the tasks,
 * enabled flags, canGetGold, listener, signTask and userInfo into holder fields, and the holder's
 * onClick reads them to choose between a toast, an EventBus post, starting InnerSplashActivity
 * with an EXTRA_TYPE, or a call on the LifecycleView listener. The luck countdown view keeps its
 * own state through three callbacks: detach saves the remaining time, attach restarts from it, and
 * the end listener marks the packet ready. Bind also stores a formatted sign value in SpHelper.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.GetTaskListEvent;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.YunDongEvent;
import com.garrilix.common.event.AdActionType;
import com.garrilix.common.utils.ClickThrottle;
import com.garrilix.common.utils.ToastUtils;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivity;
import com.garrilix.walk.utils.MoneyUtils;
import com.garrilix.walk.utils.TimeFormatUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdConfig;
import unnamed.DelayedTask;
import unnamed.EventTracker;
import unnamed.GoldCallback;
import unnamed.LifecycleView;
import unnamed.Logger;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;

public class MainFlowTopItemViewBinder extends ItemViewBinder<HomeMainUserInfo, MainFlowTopItemViewBinder.MainFlowTopViewHolder> {

    private static String TAG = "MainFlowTopItemViewBinder";

    /**
     * Handed to each holder on bind, because the holder is constructed without a reference to the
     * binder.
     */
    private LifecycleView listener;

    public MainFlowTopItemViewBinder(LifecycleView listener) {
        this.listener = listener;
    }

    @Override
    protected void onBindViewHolder(@NonNull MainFlowTopViewHolder holder, @NonNull HomeMainUserInfo item) {
        Logger.debug(TAG, "onBindViewHolder  ");
        // Without data the bind stops here, before any holder field is updated, so the holder
        // keeps the state of its previous bind.
        HomeMainUserDataBean dataBean = item.getData();
        if (dataBean == null) {
            return;
        }
        // The formatted string resource goes through Html.fromHtml, so markup in the resource is
        // rendered instead of shown as text.
        holder.stepCountTv.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.home_step_count, item.getStepSum())));
        holder.listener = listener;
        holder.userInfo = item;
        holder.signTask = item.getHomeSignTask();
        Logger.debug(TAG, "holder.mCoinCount = " + holder.coinCount + " data.getGold() = " + dataBean.getGold());
        // coinCount starts at Integer.MIN_VALUE, so the first bind always writes the text. After
        // that, a bind with an unchanged gold value, such as 120 followed by 120, skips setText.
        if (holder.coinCount != dataBean.getGold()) {
            holder.userGoldTv.setText("" + dataBean.getGold());
        }
        holder.coinCount = dataBean.getGold();
        // When ClickThrottle allows it, the ad loads now and again 3000 ms later. The delayed task
        // checks the holder's adView at that moment before loading.
        if (ClickThrottle.isDobberClick1Allowed()) {
            holder.adView.loadAd(AdConfig.getBannerId() + "");
            MainThreadHandler.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    if (holder.adView != null) {
                        holder.adView.loadAd(AdConfig.getBannerId() + "");
                    }
                }
            }, 3000);
        }
        List<MainHeaderTaskBean> mMainHeaderTaskBeanList = item.getTaskBeanList();
        // Sets slot visibility by list size; a list longer than three matches no branch, and the
        // loop below uses only its first three entries.
        if (mMainHeaderTaskBeanList != null && !mMainHeaderTaskBeanList.isEmpty()) {
            int size = mMainHeaderTaskBeanList.size();
            if (size == 0) {
                holder.leftTopLayout.setVisibility(View.GONE);
                holder.leftBottomLayout.setVisibility(View.GONE);
                holder.rightTopLayout.setVisibility(View.GONE);
            } else if (size == 1) {
                holder.leftTopLayout.setVisibility(View.VISIBLE);
                holder.leftBottomLayout.setVisibility(View.GONE);
                holder.rightTopLayout.setVisibility(View.GONE);
            } else if (size == 2) {
                holder.leftTopLayout.setVisibility(View.VISIBLE);
                holder.leftBottomLayout.setVisibility(View.VISIBLE);
                holder.rightTopLayout.setVisibility(View.GONE);
            } else if (size == 3) {
                holder.leftTopLayout.setVisibility(View.VISIBLE);
                holder.leftBottomLayout.setVisibility(View.VISIBLE);
                holder.rightTopLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing the stored tasks makes onClick ignore taps on the hidden slots through its
            // null checks.
            holder.leftTopTask = null;
            holder.leftBottomTask = null;
            holder.rightTopTask = null;
            holder.leftTopLayout.setVisibility(View.GONE);
            holder.leftBottomLayout.setVisibility(View.GONE);
            holder.rightTopLayout.setVisibility(View.GONE);
        }
        if (mMainHeaderTaskBeanList != null && !mMainHeaderTaskBeanList.isEmpty()) {
            // Index 0, 1 and 2 fill the left-top, left-bottom and right-top slots. A times value
            // above 1 disables the slot and shows formatTime of times multiplied by 1000 (90
            // becomes 90000); a value of 0 or 1 enables it and shows the task name.
            for (int i = 0; i < mMainHeaderTaskBeanList.size(); i++) {
                MainHeaderTaskBean bean = mMainHeaderTaskBeanList.get(i);
                if (i == 0) {
                    holder.leftTopTask = bean;
                    if (bean.getTimes() > 1) {
                        holder.leftTopEnabled = false;
                        holder.leftTopName.setText(TimeFormatUtils.formatTime(bean.getTimes() * 1000));
                    } else {
                        holder.leftTopEnabled = true;
                        holder.leftTopName.setText(bean.getName());
                    }
                    holder.leftTopLayout.setVisibility(View.VISIBLE);
                    startBounceAnimation(holder, holder.leftTopLayout);
                } else if (i == 1) {
                    holder.leftBottomTask = bean;
                    if (bean.getTimes() > 1) {
                        holder.leftBottomEnabled = false;
                        holder.leftBottomName.setText(TimeFormatUtils.formatTime(bean.getTimes() * 1000));
                    } else {
                        holder.leftBottomEnabled = true;
                        holder.leftBottomName.setText(bean.getName());
                    }
                    holder.leftBottomLayout.setVisibility(View.VISIBLE);
                    startBounceAnimation(holder, holder.leftBottomLayout);
                } else if (i == 2) {
                    holder.rightTopTask = bean;
                    if (bean.getTimes() > 1) {
                        holder.rightTopEnabled = false;
                        holder.rightTopName.setText(TimeFormatUtils.formatTime(bean.getTimes() * 1000));
                    } else {
                        holder.rightTopEnabled = true;
                        holder.rightTopName.setText(bean.getName());
                    }
                    holder.rightTopLayout.setVisibility(View.VISIBLE);
                    startBounceAnimation(holder, holder.rightTopLayout);
                }
            }
        }
        // A YundongRedTime of 0 or 1 allows the step-gold tap; any larger value, such as 30, makes
        // the tap show a toast instead.
        if (dataBean.getYundongRedTime() > 1) {
            holder.canGetGold = false;
        } else {
            holder.canGetGold = true;
        }
        // The value is stored only when formatRmb returns non-empty text, so an empty result
        // leaves the previously saved value in place.
        String value = MoneyUtils.formatRmb(dataBean.getSign_hot());
        if (!TextUtils.isEmpty(value)) {
            SpHelper.INSTANCE.put("KEY_SIGN_RMB_COUNT", value);
        }
    }

    /**
     * Clears the view's current animation and then starts the holder's shared animation on it. All
     * three slots run the same Animation instance.
     */
    private void startBounceAnimation(MainFlowTopViewHolder holder, View v) {
        if (v == null || holder == null) {
            return;
        }
        //先清除view 上的动画
        clearViewAnimation(v);
        // Created once per holder: it moves the view from 0 to 15 pixels on the Y axis over 500 ms
        // and reverses, repeating without end.
        if (holder.blinkAnimation == null) {
            holder.blinkAnimation = new TranslateAnimation(0, 0, 0, 15);
            holder.blinkAnimation.setDuration(500);
            holder.blinkAnimation.setRepeatMode(Animation.REVERSE);
            holder.blinkAnimation.setRepeatCount(Animation.INFINITE);
        }
        v.startAnimation(holder.blinkAnimation);
    }

    private void clearViewAnimation(View v) {
        if (v == null) {
            return;
        }
        v.clearAnimation();
    }

    @NonNull
    @Override
    protected MainFlowTopViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Logger.debug(TAG, "onCreateViewHolder  ");
        return new MainFlowTopViewHolder(inflater.inflate(R.layout.home_main_step_top_layout, parent, false));
    }

    /**
     * Listens for taps on all its clickable views, for gold results, and for attach and detach of
     * the countdown view, which save and restore the countdown.
     */
    static class MainFlowTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GoldCallback, View.OnAttachStateChangeListener {
        public HomeSignTask signTask;
        public LifecycleView listener;
        private RelativeLayout leftTopLayout, rightTopLayout, leftBottomLayout;
        private TextView userGoldTv, withdrawTv, clickGetGoldTv, stepCountTv, leftTopName, rightTopName, leftBottomName, helpTv, luckCountDownTips;
        /**
         * Sentinel below any real balance, so the first bind always sets the gold text.
         */
        private int coinCount = Integer.MIN_VALUE;
        private RelativeLayout luckCountDownLayout;
        private CountdownView luckCountDownView;
        private TuiAAdView adView;
        private Animation blinkAnimation;
        private MainHeaderTaskBean leftTopTask, rightTopTask, leftBottomTask;
        //分别代表是否能点击左上，右上，左下，以及能否领取步数金币
        private boolean leftTopEnabled = true, rightTopEnabled = true, leftBottomEnabled = true, canGetGold = true;
        private ImageView chbImg, qdImg, chargeImg;
        /**
         * Milliseconds left, saved on detach and used on attach; at 0 or below, nothing is
         * restarted.
         */
        private long countDownRemaining;
        private HomeMainUserInfo userInfo;
        /**
         * Both start false, so a tap on the luck countdown area shows the cooldown toast until the
         * end listener marks it ready.
         */
        private boolean luckRedPacketDone, luckRedPacketReady;

        MainFlowTopViewHolder(@NonNull View itemView) {
            super(itemView);
            leftTopLayout = itemView.findViewById(R.id.task_lay_left_top);
            TextView leftTopGoldName = itemView.findViewById(R.id.task_gold_left_top);
            leftTopName = itemView.findViewById(R.id.task_name_left_top);
            rightTopLayout = itemView.findViewById(R.id.task_lay_right_top);
            TextView rightTopGoldName = itemView.findViewById(R.id.task_gold_right_top);
            rightTopName = itemView.findViewById(R.id.task_name_right_top);
            leftBottomLayout = itemView.findViewById(R.id.task_lay_left_bottom);
            TextView leftBottomGoldName = itemView.findViewById(R.id.task_gold_left_bottom);
            leftBottomName = itemView.findViewById(R.id.task_name_left_bottom);
            luckCountDownLayout = itemView.findViewById(R.id.count_down_lay_1);
            luckCountDownView = itemView.findViewById(R.id.count_down_view_1);
            luckCountDownTips = itemView.findViewById(R.id.count_down_tips_1);
            withdrawTv = itemView.findViewById(R.id.withdrawTv);
            userGoldTv = itemView.findViewById(R.id.userGoldTv);
            adView = itemView.findViewById(R.id.ta_ad);
            helpTv = itemView.findViewById(R.id.helpTv);
            clickGetGoldTv = itemView.findViewById(R.id.clickGetGoldTv);
            chbImg = itemView.findViewById(R.id.chb_img);
            qdImg = itemView.findViewById(R.id.qd_img);
            chargeImg = itemView.findViewById(R.id.charge_img);
            stepCountTv = itemView.findViewById(R.id.stepCountTv);
            helpTv.setOnClickListener(this);
            clickGetGoldTv.setOnClickListener(this);
            chbImg.setOnClickListener(this);
            qdImg.setOnClickListener(this);
            chargeImg.setOnClickListener(this);
            withdrawTv.setOnClickListener(this);
            luckCountDownLayout.setOnClickListener(this);
            leftTopLayout.setOnClickListener(this);
            rightTopLayout.setOnClickListener(this);
            leftBottomLayout.setOnClickListener(this);
            // Registered on the countdown view itself, so the save and restore follow that view's
            // window attachment.
            luckCountDownView.addOnAttachStateChangeListener(this);

            luckCountDownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    if (userInfo != null && userInfo.getData() != null) {
                        // The cast binds before the division, so milliseconds become whole seconds
                        // written back into the user data, e.g. 65432 becomes 65.
                        userInfo.getData().setSqhbResiduetime((int) remainTime / 1000);
                    }
                    Logger.debug(TAG, "mLuckCountDownView onInterval  SqhbResiduetime = " + remainTime);
                }
            });

            // When the countdown ends, it is hidden, the tip text is shown in its place, and the
            // ready flag is set, so the next tap posts the ad action.
            luckCountDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if (cv == null) {
                        return;
                    }
                    if (luckCountDownView == null || luckCountDownTips == null) {
                        return;
                    }
                    long endCountTime = cv.getRemainTime();
                    Logger.debug(TAG, "mLuckCountDownView end RemainTime = " + endCountTime);
                    luckCountDownView.setVisibility(View.GONE);
                    luckCountDownTips.setVisibility(View.VISIBLE);
                    luckCountDownTips.setText("立即领取");
                    luckRedPacketReady = true;
                    luckRedPacketDone = false;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Every tap passes through ClickThrottle first; a rejected tap does nothing.
            if (!ClickThrottle.isGeneralClickAllowed()) {
                return;
            }
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            int viewId = v.getId();
            if (viewId == R.id.withdrawTv) {
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 10);
                context.startActivity(intent);
            } else if (viewId == R.id.task_lay_left_top) {
                // Each slot ignores taps when no task is bound, shows a toast while disabled, and
                // otherwise posts a YunDongEvent with the task id as text and POSITION_RED.
                if (leftTopTask == null) {
                    return;
                }
                if (!leftTopEnabled) {
                    ToastUtils.showShort("红包冷却中，请稍后再来!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("" + leftTopTask.getTask_id(), false, YunDongEvent.POSITION_RED));
            } else if (viewId == R.id.task_lay_left_bottom) {
                if (leftBottomTask == null) {
                    return;
                }
                if (!leftBottomEnabled) {
                    ToastUtils.showShort("红包冷却中，请稍后再来!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("" + leftBottomTask.getTask_id(), false, YunDongEvent.POSITION_RED));
            } else if (viewId == R.id.task_lay_right_top) {
                if (rightTopTask == null) {
                    return;
                }
                if (!rightTopEnabled) {
                    ToastUtils.showShort("红包冷却中，请稍后再来!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("" + rightTopTask.getTask_id(), false, YunDongEvent.POSITION_RED));
            } else if (viewId == R.id.count_down_lay_1) {
                Log.e(TAG, "手气红包 mDisableClickLuckCountDownImg = " + luckRedPacketDone + " mEnableClickLuckCountDownImg = " + luckRedPacketReady);
                // The done flag takes precedence over ready. The ready flag is not cleared here
                // after the AdActionType post.
                if (luckRedPacketDone) {
                    ToastUtils.showShort("今日手气红包领取完毕，请明天再来");
                    return;
                }
                if (luckRedPacketReady) {
                    EventBus.getDefault().post(new AdActionType(true, "limitSqhb", AdActionType.TYPE_LIMIT, ""));
                } else {
                    ToastUtils.showShort("手气红包冷却中，请稍后再来");
                    return;
                }
            } else if (viewId == R.id.chb_img) {
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 3);
                context.startActivity(intent);
            } else if (viewId == R.id.qd_img) {
                // Sign and help taps are delegated to the listener set at bind, with the sign task
                // bound to this holder.
                if (listener != null) {
                    listener.onSignTaskClick(signTask);
                }
            } else if (viewId == R.id.charge_img) {
                Intent intent = new Intent(context, InnerSplashActivity.class);
                intent.putExtra(InnerSplashActivity.EXTRA_TYPE, 4);
                context.startActivity(intent);
            } else if (viewId == R.id.clickGetGoldTv) {
                // canGetGold comes from the last bind. When it is true, the tap posts a step
                // YunDongEvent with an empty id and records a tracking event.
                if (!canGetGold) {
                    ToastUtils.showShort("你刚兑换了金币，请再积累步数后来领取吧!");
                    return;
                }
                EventBus.getDefault().post(new YunDongEvent("", false, YunDongEvent.POSITION_STEP));
                EventTracker.getInstance().trackEvent(context, "count_click_llq");
            } else if (viewId == R.id.helpTv) {
                if (listener != null) {
                    listener.onHelpClick();
                }
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Restarts the countdown from the time saved at the last detach, so the countdown
            // continues from where it stopped.
            if (luckCountDownView != null && countDownRemaining > 0) {
                luckCountDownView.start(countDownRemaining);
            }
            Logger.debug(TAG, "CountDown onViewAttachedToWindow  CountDownTime = " + countDownRemaining);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (luckCountDownView != null) {
                // Saves the remaining milliseconds so a later attach can restart the countdown
                // from the same point.
                countDownRemaining = luckCountDownView.getRemainTime();
            }
            Logger.debug(TAG, "CountDown onViewDetachedFromWindow  CountDownTime = " + countDownRemaining);
        }

        @Override
        public void onGoldResult(GoldBean bean, String showToast) {
            // After 1200 ms on the main thread, posts a GetTaskListEvent so the task list is
            // requested again; the bean and the toast text are not read.
            MainThreadHandler.postDelayed(new DelayedTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new GetTaskListEvent());
                }
            }, 1200);
        }

        @Override
        public void onError2(String errMsg) {
            // Errors are only logged, with no change to the row.
            Logger.debug(TAG, "errMsg = " + errMsg);
        }
    }
}
