package com.garrilix.answer.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garrilix.answer.R;

/**
 * 怎么答题：逐条说明成语填字的玩法
 */
public class IdiomGuideDialogFragment extends DialogFragment {

    private static final String[] STEPS = {
            "点击下方的文字，填入选中的空白字块",
            "点击空白的待填字块，可切换选中的字块",
            "字块的颜色变绿，则表示成语正确，文字变红，表示该成语错误",
            "正确完成全部成语，即可通关"};

    private int step;

    public static IdiomGuideDialogFragment newInstance() {
        return new IdiomGuideDialogFragment();
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_withdraw_task, container, false);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView contentTv = view.findViewById(R.id.contentTv);
        TextView nextTv = view.findViewById(R.id.submitBtnTv);
        step = 0;
        View.OnClickListener showStep = v -> {
            if (step >= STEPS.length) {
                dismissAllowingStateLoss();
                return;
            }
            titleTv.setText("怎么答题 " + (step + 1) + "/" + STEPS.length);
            contentTv.setText(STEPS[step]);
            nextTv.setText(step == STEPS.length - 1 ? "我知道了" : "下一步");
            step++;
        };
        showStep.onClick(nextTv);
        nextTv.setOnClickListener(showStep);
        view.findViewById(R.id.close_btn).setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }
}
