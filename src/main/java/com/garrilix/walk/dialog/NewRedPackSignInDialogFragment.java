/*
 * Shows a sign-in dialog whose texts come from a NewHomeMainUserInfo, and reports which button was
 * tapped to an AddLifeListener as an action code. setData must run before the view is built;
 * without user info, initView binds nothing and attaches no click handlers. A switch toggles a
 * calendar reminder through CalendarRemindHelper. The switch state is settled only by a
 * CalendarRemindEvent, which this fragment receives on the main thread between show and onDetach.
 */
package com.garrilix.walk.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.NewHomeMainUserInfo;
import com.garrilix.common.event.CalendarRemindEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.CalendarRemindHelper;
import com.garrilix.walk.utils.RewardToast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AddLifeListener;
import unnamed.EventTracker;

/**
 * 签到打卡弹窗
 */
public class NewRedPackSignInDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private NewHomeMainUserInfo userInfo;
    private AddLifeListener listener;
    private Switch reminderSwitch;

    /**
     * Call before showing, since initView reads both values once.
     */
    public void setData(NewHomeMainUserInfo userInfo, AddLifeListener listener) {
        this.userInfo = userInfo;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_pack_sign_in;
    }

    @Override
    protected void initView(View view) {
        if (userInfo == null) {
            return;
        }

        // Logs a show event each time the view is bound with data.
        EventTracker.getInstance().onEvent(JlApp.appContext, "count_show_qd");

        closeIv = (ImageView) view.findViewById(R.id.closeIv);
        TextView signDayTv = view.findViewById(R.id.signDayTv);
        TextView signGoldTv = view.findViewById(R.id.signGoldTv);
        TextView singInDesTv = view.findViewById(R.id.singInDesTv);
        TextView highSignTv = view.findViewById(R.id.highSignTv);
        TextView normalSignTv = view.findViewById(R.id.normalSignTv);
        TextView highSignMaxRewardTv = view.findViewById(R.id.highSignMaxRewardTv);
        FrameLayout highSignLay = view.findViewById(R.id.highSignLay);

        highSignTv.setOnClickListener(this);
        normalSignTv.setOnClickListener(this);
        closeIv.setOnClickListener(this);
        // Each text field is set only when its server text is non-empty; otherwise the layout
        // default stays. Three of the fields are parsed as HTML and the max-reward text is set as
        // plain text.
        if (!TextUtils.isEmpty(userInfo.getData().getSign_day_text())) {
            signDayTv.setText(Html.fromHtml(userInfo.getData().getSign_day_text()));
        }
        if (!TextUtils.isEmpty(userInfo.getData().getSign_reward_text())) {
            signGoldTv.setText(Html.fromHtml(userInfo.getData().getSign_reward_text()));
        }

        if (!TextUtils.isEmpty(userInfo.getData().getTask_reward_text())) {
            singInDesTv.setText(Html.fromHtml(userInfo.getData().getTask_reward_text()));
        }

        if (!TextUtils.isEmpty(userInfo.getData().getSign_max_reward())){
            highSignMaxRewardTv.setText(userInfo.getData().getSign_max_reward());
        }
        highSignLay.setAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_double_btn_anim));

        reminderSwitch = view.findViewById(R.id.reminder_sign_switch);
        if (reminderSwitch != null){
            reminderSwitch.setShowText(false);
            // Starts from the stored reminder state rather than any saved switch state.
            reminderSwitch.setChecked(CalendarRemindHelper.isRemindOn(context));

            reminderSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ignores changes that already match the stored state. This stops the revert
                    // below, and the resync after the event, from sending a second request.
                    if (isChecked == CalendarRemindHelper.isRemindOn(context)){
                        return;
                    }
                    if (isChecked) {
                        EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_signbegin_click");
                    }
                    // Requests the calendar change, then flips the switch back. The switch only
                    // shows the new state after a CalendarRemindEvent reports it and the switch is
                    // re-read from isRemindOn.
                    new CalendarRemindHelper().setCalendarRemind(39321,context,isChecked);
                    reminderSwitch.setChecked(!isChecked);
                }
            });
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Registers for calendar events before showing, and guards against a second registration
        // if show is called again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        pageName = "签到弹框";
        super.show(manager, tag);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close, high-sign and normal-sign buttons map to 0, 1 and 2; any other id sends -1.
        // Every tap notifies the listener and then dismisses.
        int type = -1;
        if (id == R.id.closeIv) {
            type = 0;
        } else if (id == R.id.highSignTv) {
            type = 1;
        } else if (id == R.id.normalSignTv) {
            type = 2;
        }
        if (listener != null) {
            listener.onAction(type);
        }
        dismissSafely(false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering on detach pairs with the registration made in show.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignCalendarRemindEvent(CalendarRemindEvent event) {
        if (event == null){
            return;
        }

        // Events are acted on only while the dialog is visible: the add or delete result is
        // toasted and the switch is re-synced from the stored state.
        if (visible){
            if (event.isAdded()){
                RewardToast.INSTANCE.show(context,"已成功添加至日历");
            }else { // 删除
                RewardToast.INSTANCE.show(context,"删除成功！");
            }
            if (reminderSwitch != null){
                reminderSwitch.setChecked(CalendarRemindHelper.isRemindOn(context));
            }
        }
    }
}
