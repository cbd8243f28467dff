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

/**
 * 闯关随机红包：开红包（看视频或直接领取）或关闭
 */
public class RandomRedPackDialogFragment extends DialogFragment {

    public interface OnActionListener {
        void onOpen();

        void onClose();
    }

    private OnActionListener listener;
    private String title;
    private boolean isVideo;

    public static RandomRedPackDialogFragment newInstance() {
        return new RandomRedPackDialogFragment();
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public boolean isShown() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void showDialog(FragmentManager manager, String tag, String title, boolean isVideo) {
        this.title = title;
        this.isVideo = isVideo;
        if (!isAdded() && !manager.isStateSaved()) {
            show(manager, tag);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_withdraw_task, container, false);
        ((TextView) view.findViewById(R.id.titleTv)).setText(title);
        ((TextView) view.findViewById(R.id.contentTv)).setText(isVideo ? "看视频开红包" : "恭喜获得闯关红包");
        ((TextView) view.findViewById(R.id.submitBtnTv)).setText("开");
        view.findViewById(R.id.submitBtnTv).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onOpen();
        });
        view.findViewById(R.id.close_btn).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onClose();
        });
        return view;
    }
}
