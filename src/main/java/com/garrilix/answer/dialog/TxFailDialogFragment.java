package com.garrilix.answer.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.answer.R;
import com.garrilix.common.bean.ccy.RuleBean;

import unnamed.FailCallback;

/**
 * 转账失败弹窗：显示失败原因，点击按钮重新提现
 */
public class TxFailDialogFragment extends DialogFragment {

    private RuleBean rule;
    private FailCallback listener;

    public static TxFailDialogFragment newInstance() {
        return new TxFailDialogFragment();
    }

    public void setListener(FailCallback listener) {
        this.listener = listener;
    }

    public boolean isShown() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void showWithRule(FragmentManager manager, String tag, RuleBean rule) {
        this.rule = rule;
        if (!isAdded() && !manager.isStateSaved()) {
            show(manager, tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_withdraw_status, container, false);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView contentTv = view.findViewById(R.id.contentTv);
        TextView submitTv = view.findViewById(R.id.submitBtnTv);
        titleTv.setText(rule != null && rule.getTitle() != null ? rule.getTitle() : "转账失败");
        contentTv.setText(rule != null ? rule.getContent() : "");
        submitTv.setText("重新提现");
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismissAllowingStateLoss());
        submitTv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.onDone();
            }
        });
        return view;
    }
}
