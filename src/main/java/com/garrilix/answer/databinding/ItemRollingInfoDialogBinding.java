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
import android.text.Html;
import com.bumptech.glide.Glide;

/**
 * Binding for item_rolling_info_dialog: one winner of the rolling broadcast (avatar, name, message).
 */
public abstract class ItemRollingInfoDialogBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView msgText;
    @Bindable
    protected com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList mItem;

    protected ItemRollingInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView avatar, androidx.appcompat.widget.AppCompatTextView nameText, androidx.appcompat.widget.AppCompatTextView msgText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nameText = nameText;
        this.msgText = msgText;
    }

    public abstract void setItem(@Nullable com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList item);

    @Nullable
    public com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList getItem() {
        return mItem;
    }

    @NonNull
    public static ItemRollingInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRollingInfoDialogBinding>inflateInternal(inflater, R.layout.item_rolling_info_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRollingInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRollingInfoDialogBinding bind(@NonNull View view) {
        return (ItemRollingInfoDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rolling_info_dialog);
    }
}
