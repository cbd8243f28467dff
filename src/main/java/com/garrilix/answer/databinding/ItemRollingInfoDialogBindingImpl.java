package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

public class ItemRollingInfoDialogBindingImpl extends ItemRollingInfoDialogBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }

    public ItemRollingInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemRollingInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList item = mItem;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList item = mItem;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, item != null ? item.getMsg() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList item = mItem;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, item != null ? item.getTime_msg() : null);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
