/*
 * Shows a red-packet reward dialog at the top of the screen with the amount gained, the balance
 * and how much more must be earned before withdrawal. showWithBean stores a RedPackageBean and
 * calls show, then onCreateView sets up the window, inflates the layout and fills it in bindViews.
 * Both close controls and the back key go through dismissWithCallback, which runs the optional
 * FailCallback, dismisses the dialog and clears the showing flag. show falls back to
 * showAllowingStateLoss when the normal commit throws.
 */
package com.garrilix.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.R;
import com.garrilix.common.bean.ccy.RedPackageBean;
import com.garrilix.common.utils.NumberFormatUtils;

import java.lang.reflect.Field;

import unnamed.FailCallback;

/**
 * @description (提现弹窗)
 */
public class ShowRedPackDialogFragment extends DialogFragment implements View.OnClickListener{

    private Dialog dialog;
    private Activity activity;

    /**
     * Held only in this field, not in the arguments, so an instance recreated by the system has
     * null here and bindViews leaves the layout unfilled.
     */
    private RedPackageBean redPackBean;

    /**
     * Set when views are bound with a bean. Cleared both by onDismiss and by dismissWithCallback.
     */
    private boolean showing = false;

    /**
     * Run on each close that goes through dismissWithCallback. It is skipped while null.
     */
    private FailCallback closeCallback ;

    private void bindViews(View view) {
        // Without a bean nothing is bound: no click listeners are attached and showing stays
        // false, so only the back key, whose listener is set regardless, closes the dialog.
        if (redPackBean == null) {
            return;
        }

        showing = true;
        ImageView closeIv = view.findViewById(R.id.closeIv);
        TextView closeTv = view.findViewById(R.id.closeTv);
        TextView cashTv = view.findViewById(R.id.cashTv);
        TextView balanceTv = view.findViewById(R.id.balanceTv);
        TextView targetMoneyTv = view.findViewById(R.id.targetMoneyTv);

        closeIv.setOnClickListener(this);
        closeTv.setOnClickListener(this);

        cashTv.setText("+"+NumberFormatUtils.formatThreeDecimals(redPackBean.getRed()));
        balanceTv.setText("余额："+NumberFormatUtils.formatThreeDecimals(redPackBean.getBalance()));
        targetMoneyTv.setText("再赚"+NumberFormatUtils.formatThreeDecimals(redPackBean.getDifference())+"即可提现");

    }


    public static ShowRedPackDialogFragment newInstance() {
        ShowRedPackDialogFragment fragment = new ShowRedPackDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeIv:
            case R.id.closeTv:
                dismissWithCallback();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        dialog = getDialog();
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        if (dialog != null && fragmentActivity != null) {
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutAttr = window.getAttributes();
            layoutAttr.gravity = Gravity.TOP;
            window.setAttributes(layoutAttr);
            //让Dialog的背景是全透明
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = inflater.inflate(R.layout.dialog_cash_red_pack, container, false);
        bindViews(view);
        // Back is consumed (true) after dismissWithCallback, so the non-cancellable dialog still
        // closes on back and the callback runs. Other keys pass through.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissWithCallback();
                    return true;
                } else {
                    return false;
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // onDismiss does not call closeCallback, so a dismiss started elsewhere closes the dialog
        // without running the callback.
        super.onDismiss(dialog);

        showing = false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing the fragment first allows re-showing the same instance. Any exception, such
            // as IllegalStateException after the state is saved, switches to the reflection-based
            // path.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }

    }

    public boolean isShowing() {
        return showing;
    }



    /**
     * Forces the private shown and not-dismissed flags through reflection, then adds the fragment
     * with commitAllowingStateLoss. A missing field only prints a trace.
     */
    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * The bean must be in place before the view is created, because bindViews reads it only once,
     * in onCreateView.
     */
    public void showWithBean(@NonNull FragmentManager manager, @Nullable String tag, RedPackageBean bean) {

        this.redPackBean = bean;
        show(manager, tag);
    }

    public void dismissWithCallback() {
        // The callback runs before dismissal is attempted, so it fires even if
        // dismissAllowingStateLoss throws. That exception is only printed.
        if (closeCallback!=null){
            closeCallback.onDone();
        }

        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Cleared here as well as in onDismiss, so isShowing reads false as soon as this method
        // returns, without waiting for onDismiss.
        showing = false;
    }

    public void setCloseCallback(FailCallback closeCallback) {
        this.closeCallback = closeCallback;
    }
}
