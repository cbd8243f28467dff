package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;
import android.text.Html;
import com.bumptech.glide.Glide;

/**
 * Views of item_rolling_info_dialog by id: iv_avatar, tv_name, tv_msg. Variables: item.
 */
public class ItemRollingInfoDialogBindingImpl extends ItemRollingInfoDialogBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_msg, 3);
    }

    public ItemRollingInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemRollingInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x3L;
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
        if (BR.ITEM == variableId) {
            setItem((com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.BroadcastList item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ITEM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            Glide.with(avatar).load(mItem.getPic()).into(avatar);
            nameText.setText(mItem.getName());
            msgText.setText(Html.fromHtml(mItem.getMsg() + " " + mItem.getTime_msg(), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
