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
import com.garrilix.common.bean.ccy.LiveBean;

import unnamed.AddLifeListener;

/**
 * 体力不足：免费领体力（事件0）、关闭（事件1）、去抽奖（事件2）
 */
public class AddLifeDialogFragment extends DialogFragment {

    private AddLifeListener listener;
    private LiveBean liveBean;

    public static AddLifeDialogFragment newInstance() {
        return new AddLifeDialogFragment();
    }

    public void setListener(AddLifeListener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void showWithBean(FragmentManager manager, String tag, LiveBean liveBean) {
        this.liveBean = liveBean;
        if (!isAdded() && !manager.isStateSaved()) {
            show(manager, tag);
        }
    }

    private void onAction(int event) {
        dismissAllowingStateLoss();
        if (listener != null) listener.onAction(event);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_withdraw_cash_task, container, false);
        ((TextView) view.findViewById(R.id.titleTv)).setText("体力不足");
        ((TextView) view.findViewById(R.id.moneyTv)).setText("当前体力：" + (liveBean != null ? liveBean.getLives() : 0));
        ((TextView) view.findViewById(R.id.targetTv)).setText(liveBean != null && liveBean.getNext_live_time() > 0
                ? liveBean.getNext_live_time() + "秒后恢复1点体力" : "");
        TextView tipsTv = view.findViewById(R.id.tipsTv);
        tipsTv.setText("去抽奖");
        tipsTv.setOnClickListener(v -> onAction(2));
        TextView submitTv = view.findViewById(R.id.submitBtnTv);
        submitTv.setText("免费领体力");
        submitTv.setOnClickListener(v -> onAction(0));
        view.findViewById(R.id.close_btn).setOnClickListener(v -> onAction(1));
        return view;
    }
}
