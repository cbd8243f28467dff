package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.answer.R;

/**
 * Views of view_home_top_bar by id: iv_coin, tv_lives, tv_next_live, ll_sjjsb, iv_red_pack, tv_withdraw_limit, iv_to_tx, iv_switch_bg, iv_music, stv_rule. No variables.
 * The next-energy time is one view under both names: the home sets it as nextLiveText, its countdown ticks it as topIconTwo.
 */
public class ViewHomeTopBarBindingImpl extends ViewHomeTopBarBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_coin, 1);
        sViewsWithIds.put(R.id.tv_lives, 2);
        sViewsWithIds.put(R.id.tv_next_live, 3);
        sViewsWithIds.put(R.id.ll_sjjsb, 5);
        sViewsWithIds.put(R.id.iv_red_pack, 6);
        sViewsWithIds.put(R.id.tv_withdraw_limit, 7);
        sViewsWithIds.put(R.id.iv_to_tx, 8);
        sViewsWithIds.put(R.id.iv_switch_bg, 9);
        sViewsWithIds.put(R.id.iv_music, 10);
        sViewsWithIds.put(R.id.stv_rule, 11);
    }

    public ViewHomeTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ViewHomeTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.garrilix.common.widget.StrokeTextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
