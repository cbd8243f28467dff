/*
 * Shows rule text, given as HTML, in a centred dialog that touches outside it cannot cancel, with
 * a close button. newInstance attaches an empty arguments Bundle, and showWithContent stores the
 * HTML both in the field and in that Bundle before calling show. onCreate restores the HTML from
 * the arguments when the field is empty, and onCreateView sets up the window, inflates the layout
 * and binds the views. The showing flag is raised in bindViews and lowered in onDismiss. show
 * falls back to showAllowingStateLoss when a normal commit throws.
 */
package com.garrilix.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.common.R;

import java.lang.reflect.Field;

/**
 * @description: 规则弹窗
 */
public class RulesH5DialogFragment extends DialogFragment implements View.OnClickListener {
    private TextView closeTextView;

    private Dialog dialog;
    private Activity activity;

    private String ruleHtml;

    /**
     * True from view binding until onDismiss, and isShowing returns it. It means the views were
     * bound, not that the window is on screen at this instant.
     */
    private boolean showing = false;


    private void bindViews(View view) {
        showing = true;
        closeTextView = view.findViewById(R.id.closeTv);
        TextView ruleContentTv = view.findViewById(R.id.ruleContentTv);
        closeTextView.setOnClickListener(this);
        // A null ruleHtml is rendered as empty text rather than being passed to Html.fromHtml.
        // Tags become spans, so "<b>1.</b> text" shows a bold "1.".
        ruleContentTv.setText(Html.fromHtml(ruleHtml == null ? "" : ruleHtml));
    }


    /**
     * The empty Bundle is what lets showWithContent persist the HTML. An instance built with the
     * bare constructor has null arguments and keeps the HTML only in the field.
     */
    public static RulesH5DialogFragment newInstance() {
        RulesH5DialogFragment fragment = new RulesH5DialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.closeTv:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment, the field starts null but the arguments Bundle
        // is restored, so this brings the HTML back. A value already in the field takes
        // precedence.
        if (ruleHtml == null && getArguments() != null) {
            ruleHtml = getArguments().getString("ruleHtml");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        dialog = getDialog();
        FragmentActivity fragmentActivity = getActivity();
        activity = fragmentActivity;
        if (dialog != null && fragmentActivity != null) {
            // With both turned off, outside touches and the back key no longer cancel the dialog
            // by default. The close button and the key listener below are how it closes itself.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutAttr = window.getAttributes();
            layoutAttr.gravity = Gravity.CENTER;
            window.setAttributes(layoutAttr);
            //让Dialog的背景是全透明
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View view = inflater.inflate(R.layout.dialog_rules_h5, container, false);
        bindViews(view);
        // Back still closes the dialog through this listener, because setCancelable(false) only
        // stops the default cancel. The listener returns false, so the key event is not marked as
        // consumed.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss();
                    return false;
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
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removing the fragment first lets the same instance be shown again while it is still
            // in the manager. commit() and show() throw IllegalStateException once the host state
            // is saved, and the catch then retries without that check.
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
     * The HTML must be set before show, because bindViews reads it only when the view is created.
     */
    public void showWithContent(@NonNull FragmentManager manager, @Nullable String tag, String ruleHtml) {

        this.ruleHtml = ruleHtml;
        Bundle args = getArguments();
        if (args != null) {
            args.putString("ruleHtml", ruleHtml);
        }
        show(manager, tag);
    }


    /**
     * Sets DialogFragment's private mDismissed and mShownByMe flags through reflection, as show()
     * would, then adds the fragment with commitAllowingStateLoss. That commit does not throw after
     * the state is saved, but the transaction can be lost if the host is recreated.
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
}
