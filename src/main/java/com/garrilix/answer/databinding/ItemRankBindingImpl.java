package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;
import com.bumptech.glide.Glide;

/**
 * Views of item_rank by id: tv_rank, iv_avatar, tv_name, tv_score. Variables: item, rank.
 */
public class ItemRankBindingImpl extends ItemRankBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
    }

    public ItemRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x7L;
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
            setItem((com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean) variable);
            return true;
        }
        if (BR.INDEX == variableId) {
            setRank((java.lang.Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ITEM);
        super.requestRebind();
    }

    @Override
    public void setRank(@Nullable java.lang.Integer rank) {
        this.mRank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.INDEX);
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
        if ((dirtyFlags & 0x2L) != 0) {
            tvRank.setText(String.valueOf(mRank));
        }
        if ((dirtyFlags & 0x1L) != 0 && mItem != null) {
            Glide.with(avatar).load(mItem.getPic()).into(avatar);
            tvName.setText(mItem.getUname());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
