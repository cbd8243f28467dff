/*
 * Binds the favorite-video fragment layout to a typed object. The constructor has ViewDataBinding
 * map the view tree into a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the
 * RecyclerView found by its id. The RecyclerView goes to the parent binding. The constructor ends
 * with invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings then
 * only clears the dirty flags, because it writes no view property. setVariable sends the model and
 * click ids, taken from BrIds, to their setters.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.BrIds;
import com.garrilix.mycd.R;

public class ToolFargmentFavoriteVideoBindingImpl extends ToolFargmentFavoriteVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The list view's id is mapped to index 1 because index 0 is kept for the root, so the
        // size of 2 given to mapBindings must cover both slots.
        sViewsWithIds.put(R.id.rvVideo, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFargmentFavoriteVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolFargmentFavoriteVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never receives a real
        // field id.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil.getBinding on the root view
        // can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings return true until
                // executeBindings resets it to zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that invalidateAll and executeBindings write under keeps the
        // check consistent across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than model or click returns false, so a caller can tell the variable is not
        // part of this layout; a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        if (BrIds.model == variableId) {
            setModel((com.garrilix.mycd.viewmodel.ToolFavoriteVideoViewModel) variable);
        }
        else if (BrIds.click == variableId) {
            setClick((com.garrilix.mycd.ui.fragment.ToolFavoriteVideoFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.garrilix.mycd.viewmodel.ToolFavoriteVideoViewModel Model) {
    }
    @Override
    public void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolFavoriteVideoFragment.ProxyClick Click) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
