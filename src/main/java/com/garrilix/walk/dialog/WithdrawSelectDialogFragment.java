/*
 * Shows a full-screen dialog that lets the user pick one of two withdrawal options and hands the
 * pick to a SelectionListener when the confirm button is tapped. The caller must supply the money
 * info through showWithMoneyInfo before the view is built, because initView passes it to
 * refreshState, which greys out the first option when the amount is under 0.3. The choice is kept
 * in selectedType, where 0 is the first layout and 1 the second, and updateSelection keeps both
 * layouts' selected flags and check images in step with it. Showing first removes any earlier add
 * of this fragment, and falls back to a state-loss-tolerant add if the normal show throws.
 */
package com.garrilix.walk.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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

public class WithdrawSelectDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private final String tag = getClass().getName();
    private ViewGroup select1Layout;
    private ViewGroup select2Layout;
    private ShapeTextView overButton;
    private View closeIv;
    private boolean viewCreated;
    /**
     * 0 means the first option layout and 1 the second; updateSelection ignores any other value.
     */
    private int selectedType = 1;
    private HomeWithdrawMoneyInfo moneyInfo;
    private SelectionListener listener;

    public static WithdrawSelectDialogFragment newInstance() {

        Bundle args = new Bundle();

        WithdrawSelectDialogFragment fragment = new WithdrawSelectDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Keeps the two layouts in step: the chosen one is selected with its check image visible, and
     * the other is unselected with its image INVISIBLE so its space is kept. Needs the layout
     * fields found in initView.
     */
    private void updateSelection(int selectedType) {
        this.selectedType = selectedType;
        if (selectedType == 0) {
            select1Layout.setSelected(true);
            ImageView select1Iv = select1Layout.findViewById(R.id.select1_iv2);
            select1Iv.setVisibility(View.VISIBLE);

            select2Layout.setSelected(false);
            ImageView select2Iv = select2Layout.findViewById(R.id.select2_iv2);
            select2Iv.setVisibility(View.INVISIBLE);
        } else if (selectedType == 1) {
            select1Layout.setSelected(false);
            ImageView select1Iv = select1Layout.findViewById(R.id.select1_iv2);
            select1Iv.setVisibility(View.INVISIBLE);

            select2Layout.setSelected(true);
            ImageView select2Iv = select2Layout.findViewById(R.id.select2_iv2);
            select2Iv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every path ends on option 1, the second layout; an amount under 0.3 only adds the grey look
     * to the first. Example: 0.25 greys the first option and checks the second, while 1.0 keeps
     * the first coloured but still checks the second.
     */
    private void refreshState(HomeWithdrawMoneyInfo infoVo) {
        selectedType = 1;
        //金额小于0.3元时置灰第一个选项，默认选中第二个
        if (infoVo.getMoney() < 0.3) {
            ImageView select1Iv1 = select1Layout.findViewById(R.id.select1_iv1);
            select1Iv1.setImageResource(R.mipmap.icon_weixin_grey);
            TextView titleTv = select1Layout.findViewById(R.id.select1_tv1);
            titleTv.setTextColor(Color.parseColor("#ff999999"));
            selectedType = 1;
        }
        updateSelection(selectedType);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Uses the same 0.3 threshold as refreshState; below it the tap only shows a toast and the
        // selection stays as it was.
        if (id == R.id.select_lay1) {
            if (moneyInfo.getMoney() >= 0.3) {
                updateSelection(0);
            } else {
                RewardToast.INSTANCE.show(context, "当前金额仅支持\n支付宝提现");
            }

        } else if (id == R.id.select_lay2) {
            updateSelection(1);

        } else if (id == R.id.closeIv1) {
            // Closing posts a guide event, and also a GuideDismissEvent when the main guide should
            // still show; the listener is not called on this path.
            dismiss();
            EventBus.getDefault()
                    .post(new MainGuideEvent(0,
                            "零门槛提现选择弹窗关闭"));
            if (GuideMainUtils.shouldShowMainGuide()) {
                EventBus.getDefault().post(new GuideDismissEvent(true));
            }

        } else if (id == R.id.select_over_button) {
            // Dismisses first, then hands the current selectedType to the listener if one was set.
            dismiss();
            if (null != listener) listener.onSelected(selectedType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_withdraw;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    protected void initView(View view) {
        // Stretches the window to the full screen and dims what is behind it to 0.7; this is
        // skipped if the dialog or its window is absent.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setDimAmount(0.7f);
                window.setAttributes(attr);
            }
        }

        this.viewCreated = true;

        closeIv = view.findViewById(R.id.closeIv1);

        select1Layout = view.findViewById(R.id.select_lay1);
        select2Layout = view.findViewById(R.id.select_lay2);

        overButton = view.findViewById(R.id.select_over_button);

        closeIv.setOnClickListener(this);
        overButton.setOnClickListener(this);
        select1Layout.setOnClickListener(this);
        select2Layout.setOnClickListener(this);

        // moneyInfo must already be set by showWithMoneyInfo, since refreshState calls getMoney on
        // it.
        refreshState(moneyInfo);
    }

    @Override
    public boolean isReady() {
        return viewCreated;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        viewCreated = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showWithMoneyInfo(FragmentManager manager, HomeWithdrawMoneyInfo moneyInfo) {
        this.moneyInfo = moneyInfo;
        this.show(manager, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Removing first clears any earlier add of this fragment. If the commit or the show
        // throws, for example after the host has saved its state, the state-loss-tolerant path is
        // used instead.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }

    /**
     * 通过反射设置显示状态后，以允许状态丢失的方式添加弹窗
     */
    @Override
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        // These two flags are the ones DialogFragment's own show sets, so a later dismiss treats
        // the dialog as shown. A missing field is only logged, and the add still happens.
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMe.setAccessible(true);
            shownByMe.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allows the add after the host has saved its state, accepting that the add is not kept
        // across a state restore.
        ft.commitAllowingStateLoss();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelected(int type);
    }
}
