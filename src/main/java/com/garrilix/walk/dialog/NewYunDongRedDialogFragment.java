/*
 * Shows a sports red-packet dialog for a task id and position set through showWithTask. Tapping
 * the animated button logs a click, requests a reward video built from those values, and
 * dismisses. Closing dismisses either at once or after 1.5 seconds, depending on a cached config
 * switch and the device state. It then posts a close event that depends on the position and may
 * start the main guide.
 */
package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.walk.GoldCloseEvent;
import com.garrilix.common.bean.walk.YunDongEvent;
import com.garrilix.common.event.GuideStartEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideMainUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfigLoader;
import unnamed.DelayedTask;
import unnamed.DeviceState;
import unnamed.EventTracker;
import unnamed.Logger;
import unnamed.MainThreadHandler;

public class NewYunDongRedDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Both values are set by showWithTask before showing and are later copied into the reward
     * video request.
     */
    private String taskId;
    private int position;

    /**
     * 新建示例，传递参数
     */
    public static NewYunDongRedDialogFragment newInstance() {
        NewYunDongRedDialogFragment fragment = new NewYunDongRedDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_yun_dong_red;
    }

    @Override
    protected void initView(View view) {

        if (getDialog() != null) {
            // Asks the dialog window not to show a title bar.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        logTag = "YunDongRedDialogFragment";
        ImageView doubleBtnIv = (ImageView) view.findViewById(R.id.btnIv);
        closeIv = (ImageView) view.findViewById(R.id.closeIv);
        closeIv.setOnClickListener(this);
        doubleBtnIv.setOnClickListener(this);

        doubleBtnIv.setVisibility(View.VISIBLE);
        // The button's animation is loaded from a resource and attached every time the view is
        // built.
        doubleBtnIv.setAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_double_btn_anim));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.closeIv){
            // When the config switch is 1 and the device state is 111, the dismiss is posted 1500
            // ms later. Otherwise it happens at once. The close events below are posted right away
            // in both cases.
            if (AppConfigLoader.cachedConfig.getXxlWrongClickSwitch() == 1 && DeviceState.getState() == 111) {
                // 延迟关闭弹窗
                MainThreadHandler.postDelayed(new DelayedTask() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                }, 1500L);
            } else {
                dismissDialog();
            }
            // Positions other than the red and step constants post no GoldCloseEvent.
            if (YunDongEvent.POSITION_RED == position){
                EventBus.getDefault().post(new GoldCloseEvent("金币领取", false));
            }else if (YunDongEvent.POSITION_STEP == position){
                EventBus.getDefault().post(new GoldCloseEvent("计步领取", false));
            }
            // The guide start event is posted only when the main guide is not due to be shown.
            if (!GuideMainUtils.shouldShowMainGuide()) {
                EventBus.getDefault().post(new GuideStartEvent(true));
            }
        }else if (i == R.id.btnIv){
            EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_athletehbopen_click");
            // The video request is built from the stored task id and position before the dialog
            // closes.
            requestRewardVideo();
            dismissDialog();
        }
    }

    private void dismissDialog() {
        super.dismissSafely(true);
    }

    /**
     * Stores the task data before showing. pageName is assigned after the show call.
     */
    public void showWithTask(FragmentManager manager, String tag, String taskId, int position) {
        this.taskId = taskId;
        this.position = position;
        Logger.d(logTag, "taskId = " + taskId);
        super.show(manager, tag);
        pageName = "运动红包弹窗";
    }

    // 请求激励视频  position,type,taskId
    private void requestRewardVideo() {
        RewardVideoParam rewardParam = new RewardVideoParam();
        // 21000 is the reward type sent with this task's video request; the task id and position
        // stored earlier are attached with it.
        rewardParam.setType(21000);
        rewardParam.setTaskId(taskId);
        rewardParam.setPosition(position);
        showRewardVideo(rewardParam);
    }
}
