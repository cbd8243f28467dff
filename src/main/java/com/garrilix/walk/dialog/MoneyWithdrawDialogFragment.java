/*
 * Shows a full-screen withdrawal dialog for a HomeWithdrawMoneyInfo handed in through
 * showWithInfo, which stores the info before showing so that initView can bind it once the view
 * exists. The bound amount decides both the button styling and what a button tap does: at 0.01 or
 * more the listener's onWithdraw runs, and below that a toast is shown. show first tries a normal
 * commit and falls back to showAllowingStateLoss if that throws. isShowing is raised in initView
 * and cleared in onDismiss, and isReady reports it.
 */
package com.garrilix.walk.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo;
import com.garrilix.common.bean.walk.MainGuideEvent;
import com.garrilix.common.event.GuideDismissEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.walk.utils.RewardToast;

import java.lang.reflect.Field;

import org.greenrobot.eventbus.EventBus;

import unnamed.ShapeDrawableBuilder;

/**
 * 零门槛提现弹窗
 */
public class MoneyWithdrawDialogFragment extends BaseDialogFragment implements View.OnClickListener{
    /**
     * Holds the runtime class name, and showWithInfo uses it as the fragment tag.
     */
    private final String TAG = getClass().getName();
    /**
     * Must be set before the view is created, because initView binds it only once; showWithInfo
     * takes care of that order.
     */
    private HomeWithdrawMoneyInfo withdrawInfo;

    private TextView amountTv;

    private TextView moneyAmountTv;

    private TextView timesTv;

    private ShapeTextView withdrawButton;

    private TextView detailTv;

    private View closeView;

    private WithdrawListener listener;

    /**
     * Set true when the view is built and false in onDismiss; this is the value isReady returns.
     */
    private boolean isShowing;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_money_withdraw;
    }

    @Override
    protected void initView(View view) {
        // Stretches the dialog window to match the parent in both directions and dims what lies
        // behind it, when a dialog window exists.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            getDialog().getWindow().setDimAmount(0.7f);
            getDialog().getWindow().setAttributes(params);
        }
        isShowing = true;
        closeView = view.findViewById(R.id.closeIv1);
        amountTv = view.findViewById(R.id.withdraw_amount);
        moneyAmountTv = view.findViewById(R.id.withdraw_money_amount);
        withdrawButton = view.findViewById(R.id.withdraw_button);
        timesTv = view.findViewById(R.id.withdraw_times);
        detailTv = view.findViewById(R.id.withdrawDetailTv);
        // Binding runs after every view lookup, because bindInfo writes into these fields.
        bindInfo(withdrawInfo);

        closeView.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);
        detailTv.setOnClickListener(this);
    }

    /**
     * With null info, nothing is written and the layout's default texts and button look remain.
     */
    private void bindInfo(HomeWithdrawMoneyInfo info){
        if (info == null){
            return;
        }
        if (amountTv != null){
            amountTv.setText(info.getHongbao()+"");
        }
        if (moneyAmountTv != null){
            // For example, money 1.5 is shown as "≈1.5元".
            moneyAmountTv.setText("≈"+info.getMoney()+"元");
        }
        if (timesTv != null){
            timesTv.setText(info.getTips()+"");
        }
        // The same 0.01 threshold gates the withdraw tap in onClick. For example, money 0.005
        // takes the grey branch, while 0.01 gets the orange text and the yellow gradient.
        if (info.getMoney() >= 0.01){
            withdrawButton.setTextColor(Color.parseColor("#D54900"));

            // The colours take effect only after apply() is called on the builder.
            ShapeDrawableBuilder builder = withdrawButton.getShapeDrawableBuilder();
            builder.setGradientColors(Color.parseColor("#ffffe29a"),Color.parseColor("#ffffd262"));
            builder.apply();
        }else {
            withdrawButton.setTextColor(Color.parseColor("#797979"));

            ShapeDrawableBuilder builder = withdrawButton.getShapeDrawableBuilder();
            builder.setGradientColors(Color.parseColor("#E2E2E2"),Color.parseColor("#D9D9D9"));
            builder.apply();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier attachment of this instance before showing again. If the commit
            // throws, for example after the host's state is saved, the dialog is shown through the
            // state-loss path instead.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        }catch (Exception e){
            showAllowingStateLoss(manager,tag);
        }
    }

    @Override
    public boolean isReady() {
        return isShowing;
    }

    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's internal dismissed and shown flags the way a normal show
            // would. If a field cannot be found or set, the trace is printed and the fragment is
            // still added.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this,false);
        }catch (NoSuchFieldException | IllegalAccessException e){
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this,true);
        }catch (NoSuchFieldException | IllegalAccessException e){
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this,tag) ;
        // Commits even if the host has already saved its state, so this show may be lost if the
        // state is restored.
        ft.commitAllowingStateLoss() ;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style is set here, before the dialog is created, so that the no-title full-screen theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    /**
     * 新建示例，传递参数
     */
    public static MoneyWithdrawDialogFragment newInstance() {
        MoneyWithdrawDialogFragment fragment = new MoneyWithdrawDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(WithdrawListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A close tap dismisses, announces the close, and also asks the guide to dismiss when the
        // main guide should be shown. The checks below then match no branch for this id.
        if (id == R.id.closeIv1){
            dismiss();
            EventBus.getDefault().post(new MainGuideEvent(0,"零门槛弹窗关闭"));
            if (GuideMainUtils.shouldShowMainGuide()){
                EventBus.getDefault().post(new GuideDismissEvent(true));
            }
        }
        // The detail link only forwards to the listener and leaves the dialog open.
        if (id == R.id.withdrawDetailTv){
            if (listener != null){
                listener.onDetailClick();
            }
        }else if (id == R.id.withdraw_button){
            // Only amounts of at least 0.01 withdraw, and the listener is notified before the
            // dismiss. With no info, a failure toast is shown, the close is announced and the
            // dialog closes. A smaller amount shows a toast and keeps the dialog open.
            if (withdrawInfo != null && withdrawInfo.getMoney() >= 0.01){
                if (listener != null){
                    listener.onWithdraw();
                }
                dismiss();
            }else if(withdrawInfo == null) {
                RewardToast.INSTANCE.show(context,"提现失败");
                EventBus.getDefault().post(new MainGuideEvent(0,"零门槛弹窗关闭"));
                dismiss();
            }else if (withdrawInfo.getMoney() < 0.01){
                RewardToast.INSTANCE.show(context,"不足0.01元");
            }
        }
    }

    public interface WithdrawListener{
        void onWithdraw();

        void onDetailClick();
    }

    /**
     * Stores the info first so that the next initView can bind it, then shows under this class's
     * TAG.
     */
    public void showWithInfo(FragmentManager manager, HomeWithdrawMoneyInfo info) {
        withdrawInfo = info;
        show(manager,TAG);
    }
}
