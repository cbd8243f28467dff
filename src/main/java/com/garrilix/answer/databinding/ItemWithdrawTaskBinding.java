package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.answer.R;
import androidx.databinding.Bindable;

/**
 * Binding for item_withdraw_task: one challenge-withdraw task; the adapter fills the views.
 */
public abstract class ItemWithdrawTaskBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWithdraw;
    @NonNull
    public final com.garrilix.answer.widget.TextProgressBar pbLevel;
    @NonNull
    public final com.garrilix.common.widget.StrokeTextView btnWithdraw;
    @Bindable
    protected com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result.Rule_list mItem;

    protected ItemWithdrawTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvWithdraw, com.garrilix.answer.widget.TextProgressBar pbLevel, com.garrilix.common.widget.StrokeTextView btnWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvWithdraw = tvWithdraw;
        this.pbLevel = pbLevel;
        this.btnWithdraw = btnWithdraw;
    }

    public abstract void setItem(@Nullable com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result.Rule_list item);

    @Nullable
    public com.garrilix.common.bean.qcjb.AnswerWithdrawBean.Result.Rule_list getItem() {
        return mItem;
    }

    @NonNull
    public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWithdrawTaskBinding>inflateInternal(inflater, R.layout.item_withdraw_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWithdrawTaskBinding bind(@NonNull View view) {
        return (ItemWithdrawTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_withdraw_task);
    }
}
