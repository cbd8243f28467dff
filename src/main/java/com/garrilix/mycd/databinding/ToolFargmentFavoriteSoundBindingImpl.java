/*
 * Binds the favorite-sound layout, which has no includes, no observed fields and no expressions.
 * The model and click setters store nothing, and executeBindings only clears mDirtyFlags. As a
 * result, the binding mainly captures the root and the music list after inflation.
 */
package com.garrilix.mycd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.BrIds;
import com.garrilix.mycd.R;

public class ToolFargmentFavoriteSoundBindingImpl extends ToolFargmentFavoriteSoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The music list is found by id and placed in slot 1, with the root in slot 0.
        sViewsWithIds.put(R.id.rvMusic, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolFargmentFavoriteSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolFargmentFavoriteSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also replaces the initial all-ones value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, only this binding's own flags count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false.
        boolean variableSet = true;
        if (BrIds.model == variableId) {
            setModel((com.garrilix.mycd.viewmodel.ToolFavoriteSoundViewModel) variable);
        }
        else if (BrIds.click == variableId) {
            setClick((com.garrilix.mycd.ui.fragment.ToolFavoriteSoundFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores nothing and sets no flag, so a new model changes nothing on screen.
     */
    @Override
    public void setModel(@Nullable com.garrilix.mycd.viewmodel.ToolFavoriteSoundViewModel Model) {
    }
    @Override
    public void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolFavoriteSoundFragment.ProxyClick Click) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist, so a pass only clears the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
