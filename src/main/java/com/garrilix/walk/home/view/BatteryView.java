/*
 * Shows a battery card made of a percentage label, status text, a BatteryProgressView bar and a
 * button row whose look flips between charging and not charging. Each call to updateBatteryUI
 * reads the level and charging state from PowerUtil and restyles every child. While charging, the
 * bar loops its fill animation until the level reaches 100; otherwise it shows the static level
 * with a gradient chosen by how low that level is. The constructor inflates the layout into this
 * view and renders once, and the button posts a click event on the shared EventBus.
 */
package com.garrilix.walk.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.BatteryManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.bean.walk.EventTaskClick;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.PowerUtil;

import org.greenrobot.eventbus.EventBus;

import unnamed.Logger;

public class BatteryView extends LinearLayout {

    private Context context;
    private BatteryProgressView powerView;
    private TextView statusText,percentageText,chargeText;
    private LottieAnimationView chargingAnimView,scanAnimView;
    private RelativeLayout rewardGoldLayout;
    private LinearLayout chargeLayout;
    private View contentView;
    private RotateAnimation rotateAnimation;
    /**
     * Last status passed in, or the platform charging constant while charging; only the log lines
     * read it.
     */
    private int batteryStatus;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void showScanAnimation(){
        scanAnimView.setVisibility(VISIBLE);
        scanAnimView.playAnimation();
    }

    private void hideScanAnimation(){
        // INVISIBLE keeps the scan view's layout space, so the card does not reflow when the
        // charging state toggles.
        scanAnimView.setVisibility(INVISIBLE);
        scanAnimView.pauseAnimation();
    }

    public View getRewardGoldLay(){
        return rewardGoldLayout;
    }

    /**
     * Estimates 1.5 minutes per missing percent: scale 100 and level 60 give 40 points, which is
     * 60 minutes, so hours is 1, minutes is 0, and only the hour part is appended. A full battery
     * yields an empty string, and a null context returns the zero-minute text.
     */
    private String getChargingRemainingTime() {
        StringBuilder builder = new StringBuilder();
        if (context == null) {
            return builder.append(0).append("分钟").toString();
        }
        int leftBattery = (PowerUtil.getBatteryScale(context) - PowerUtil.getBatteryLevel(context));
        double chargeMinutes = leftBattery * 1.5;
        int hours = (int)Math.floor(chargeMinutes / 60);
        // The cast binds before %, so the fraction is dropped first; 67.5 minutes becomes 67 and
        // then 7.
        int minutes = (int)chargeMinutes % 60;
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        Logger.d("BatteryView", "ChangingRemainingTime " + " leftBattery = " + leftBattery + " BatteryStatus = " + batteryStatus);
        return builder.toString();
    }

    /**
     * Estimates 12.2 minutes of use per percent left: level 50 gives 610 minutes, which splits
     * into 10 hours and 10 minutes. Level 0 yields an empty string.
     */
    private String getUsedRemainingTime() {
        StringBuilder builder = new StringBuilder();
        if (context == null) {
            return builder.append(0).append("分钟").toString();
        }
        int leftBattery = PowerUtil.getBatteryLevel(context);
        double usedMinutes = leftBattery * 12.2;
        int hours = (int)Math.floor(usedMinutes / 60);
        int minutes = (int)usedMinutes % 60;
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        Logger.d("BatteryView", "UsedRemainingTime " + " leftBattery = " + leftBattery + " BatteryStatus = " + batteryStatus);
        return builder.toString();
    }

    /**
     * Only stores the value; nothing is redrawn until updateBatteryUI runs.
     */
    public void setBatteryStatus(int status){
        batteryStatus = status;
    }

    public void updateBatteryUI(int status)
    {
        // The children stay null when initView returned early, and in that case this method does
        // nothing.
        if(context == null || powerView == null || statusText == null || percentageText == null || chargingAnimView == null || chargeText == null || chargeLayout == null) {
            return;
        }
        batteryStatus = status;
        int level = PowerUtil.getBatteryLevel(context);
        Logger.d("BatteryView","updateBatteryUI "+" level = "+level+" BatteryStatus = "+batteryStatus);
        boolean isCharging = PowerUtil.isCharging(context);
        percentageText.setText(level + "%");
        if (isCharging) {
            statusText.setVisibility(VISIBLE);
            statusText.setText("充电赚钱中");
            statusText.setTextColor(Color.parseColor("#008140"));
            percentageText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.battery_charge, 0, 0, 0);
            percentageText.setTextColor(Color.parseColor("#008140"));
            chargingAnimView.setVisibility(VISIBLE);
            chargingAnimView.playAnimation();
            chargeText.setEnabled(false);
            chargeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            chargeText.setTextColor(Color.parseColor("#008140"));
            chargeText.setText("充电赚钱中");
            showScanAnimation();
            chargeLayout.setBackgroundResource(R.drawable.bg_3da97c_radius_30);
            // Replaces the passed status with the platform charging constant, which the log output
            // then shows.
            batteryStatus = BatteryManager.BATTERY_STATUS_CHARGING;
            getChargingRemainingTime();
        } else {
            statusText.setVisibility(VISIBLE);
            statusText.setText("当前电量");
            statusText.setTextColor(Color.parseColor("#666666"));
            percentageText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            percentageText.setTextColor(context.getColor(R.color.textColor33));
            chargingAnimView.pauseAnimation();
            chargingAnimView.setVisibility(GONE);
            chargeText.setEnabled(true);
            chargeText.setTextColor(Color.WHITE);
            chargeText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_battery_charge, 0, 0, 0);
            chargeText.setText("一键省电");
            hideScanAnimation();
            chargeLayout.setBackgroundResource(R.drawable.bg_1ce9b2_radius_30_g);
            getUsedRemainingTime();
            // Clamps the level to 1..100, so a reading of 0 still draws a sliver instead of the
            // transparent empty bar.
            if (level > 100) {
                level = 100;
            }
            if (level <= 0) {
                level = 1;
            }
            // The loop has to stop before the static level is set; otherwise its updates would
            // keep replacing it.
            powerView.stopProgressAnimation();
            // Levels of 20 and below get the low-level gradient pair; higher levels get the same
            // pair that initView sets.
            if (level <= 20) {
                powerView.setGradientColors(Color.parseColor("#D63810"), Color.parseColor("#FF8975"));
            }else{
                powerView.setGradientColors(Color.parseColor("#03DE7C"), Color.parseColor("#1CE9B2"));
            }
            powerView.setProgress(level);
        }
        // The level here is not clamped. At 100 or more, complete fills the bar; below 100 the
        // looping animation runs, and BatteryProgressView ignores a repeated start while it is
        // running.
        if (isCharging) {
            if (level >= 100) {
                powerView.complete();
            } else {
                powerView.startProgressAnimation();
            }
        }
    }

    private void initView(Context context) {
        if(context == null) {
            return;
        }
        this.context = context;
        // Attaching to this LinearLayout means the call returns this view itself.
        contentView = LayoutInflater.from(context).inflate(R.layout.battery_view_layout, this, true);
        if(contentView == null){
            return;
        }
        rewardGoldLayout = contentView.findViewById(R.id.battery_bg_lay);
        chargingAnimView = contentView.findViewById(R.id.charging_run);
        powerView=contentView.findViewById(R.id.powerView);
        statusText=contentView.findViewById(R.id.currentPowerText);
        percentageText=contentView.findViewById(R.id.battery_percentage_tv);
        chargeText=contentView.findViewById(R.id.chargeTextTv);
        scanAnimView = contentView.findViewById(R.id.ll_anmation_scan);
        chargeLayout = contentView.findViewById(R.id.chargeLay);
        // Gives the bar gradient colors before the first non-charging update.
        powerView.setGradientColors(Color.parseColor("#03DE7C"), Color.parseColor("#1CE9B2"));
        // One full turn every 800 ms about the target's own center, repeating forever and holding
        // its end state.
        rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);// 创建RotateAnimation对象
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);
        // Renders the current state once; status 0 is only stored for logging and is replaced
        // while charging.
        updateBatteryUI(0);
        chargeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only posts an event carrying the key as it stands; the action is handled by
                // whatever subscribes to it.
                EventBus.getDefault().post(new EventTaskClick("yjsd"));
            }
        });
    }
}
