/*
 * Shows a sign-in gold reward dialog. Each time its view is built, it adds the reward to a locally
 * stored gold total, shows the new total and its money value, and posts a gold update 300 ms
 * later. If the calendar reminder is off, a second button asks CalendarRemindHelper to add it. The
 * resulting CalendarRemindEvent, received while registered between show and onDetach, closes the
 * dialog. Plain close taps dismiss the dialog and post close and home-refresh events that carry
 * the page name and reward type given to setData.
 */
package com.garrilix.walk.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garrilix.common.app.JlApp;
import com.garrilix.common.bean.walk.GoldCloseEvent;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.common.event.CalendarRemindEvent;
import com.garrilix.common.event.RefreshSignEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.utils.CalendarRemindHelper;
import com.garrilix.walk.utils.GuideRewardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DelayedTask;
import unnamed.EventTracker;
import unnamed.GoldParser;
import unnamed.MainThreadHandler;
import unnamed.SpHelper;

public class ShowSignGoldDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    private String gold;
    private String htmlText;
    /**
     * Set only when a calendar request is made, so clicks within 2000 ms after that request are
     * ignored.
     */
    private long lastClickTime = 0;
    private int rewardType;

    private void dismissDialog() {
        super.dismissSafely(true);
    }

    /**
     * 新建示例，传递参数
     */
    public static ShowSignGoldDialogFragment newInstance() {
        ShowSignGoldDialogFragment fragment = new ShowSignGoldDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gold_sign;
    }

    /**
     * 根据传递的参数显示内容
     */
    @Override
    protected void initView(View view) {

        if (getDialog() != null && getDialog().getWindow() != null) {
            // Dims the background more heavily when a dialog window exists.
            getDialog().getWindow().setDimAmount(0.85f);
        }

        logTag = "ShowGoldDialogFragment";
        TextView goldTv = (TextView) view.findViewById(R.id.goldTv);
        TextView button = view.findViewById(R.id.doubleBtnIv);
        TextView userGoldTv = view.findViewById(R.id.userGoldTv);
        View button2 = view.findViewById(R.id.doubleBtnIv2);
        View button2Iv = view.findViewById(R.id.doubleBtnIv2_iv);
        closeIv = (ImageView) view.findViewById(R.id.closeIv);
        TextView userMoneyTv = view.findViewById(R.id.userMoneyTv);
        closeIv.setOnClickListener(this);
        button.setOnClickListener(this);

        // With the reminder already on, only the first button shows, labelled "开心收下". Otherwise
        // that button becomes INVISIBLE, so its space is kept, and the reminder button is shown
        // instead. If context is null, neither setup runs.
        if (context != null){
            if (CalendarRemindHelper.isRemindOn(context)){
                button.setVisibility(View.VISIBLE);
                button.setText("开心收下");
                button2Iv.setVisibility(View.GONE);
                button2.setVisibility(View.GONE);
                button.setOnClickListener(this);
            }else {
                button.setVisibility(View.INVISIBLE);
                button2Iv.setVisibility(View.VISIBLE);
                button2.setVisibility(View.VISIBLE);
                button2.setOnClickListener(this);
            }
        }

        // If htmlText is empty, the gold amount is inserted into a string resource template and
        // that result is parsed as HTML.
        if (TextUtils.isEmpty(htmlText)) {
            goldTv.setText(Html.fromHtml(getString(R.string.dialog_gold, "" + gold)));
        } else {
            goldTv.setText(Html.fromHtml(htmlText));
        }
        // Adds this reward to the stored total and writes it back each time the view is built. For
        // example, stored "1200" plus gold "300" saves and shows 1500.
        int userGold = GoldParser.parseGold(SpHelper.INSTANCE.getString("KEY_USER_GOLD", "0"));
        int tGold = GoldParser.parseGold(gold);
        int totalGold = userGold + tGold;
        SpHelper.INSTANCE.putString("KEY_USER_GOLD",String.valueOf(totalGold));
        userGoldTv.setText(String.valueOf(totalGold));
        userMoneyTv.setText(getString(R.string.dialog_user_money, GuideRewardEvent.formatMoney(totalGold)));

        // The gold update is posted 300 ms after binding, not inside it.
        MainThreadHandler.postDelayed(new DelayedTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new GoldUpdateEvent());
            }
        },300L);

    }

    /**
     * Call before showing, since initView reads gold and the close events use rewardType and
     * pageName.
     */
    public void setData(String gold, int rewardType, boolean isGuideFinish, String pageName) {
        this.gold = gold;
        this.rewardType = rewardType;
        this.pageName = pageName;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();

        // Drops every tap for two seconds after a calendar request, so the close path cannot run
        // while the request is in progress.
        if (System.currentTimeMillis() - lastClickTime < 2000){
            return;
        }

        if (i == R.id.closeIv || i == R.id.doubleBtnIv){
            dismissDialog();
            // The close event is posted only when a page name was given; the home refresh is
            // always posted with the reward type.
            if (!TextUtils.isEmpty(pageName)){
                EventBus.getDefault().post(new GoldCloseEvent(pageName, true));
            }
            EventBus.getDefault().post(new RefreshHomeEvent(true,rewardType));
        }else if (i == R.id.doubleBtnIv2 || i == R.id.doubleBtnIv2_iv){
            EventTracker.getInstance().onEvent(JlApp.appContext,"homepg_signending_click");
            // With the reminder off, this records the click time and requests the calendar entry,
            // and the dialog stays open until the result event arrives. If the reminder is already
            // on, or context is null, it just dismisses.
            if (context != null && !CalendarRemindHelper.isRemindOn(context)){
                lastClickTime = System.currentTimeMillis();
                new CalendarRemindHelper().setCalendarRemind(39321,context,true);
            }else {
                dismissDialog();
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignCalendarRemindEvent(CalendarRemindEvent event) {
        if (event == null){
            return;
        }

        // While visible, any calendar result closes the dialog. The close icon is disabled first,
        // and the sign refresh is posted only if the reminder is now on.
        if (visible){
            if (closeIv != null){
                closeIv.setClickable(false);
            }
            if (context != null && CalendarRemindHelper.isRemindOn(context)){
                EventBus.getDefault().post(new RefreshSignEvent());
            }
            dismissDialog();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Registers after the show call, and guards against a second registration; onDetach undoes
        // it.
        super.show(manager, tag);
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }
}
