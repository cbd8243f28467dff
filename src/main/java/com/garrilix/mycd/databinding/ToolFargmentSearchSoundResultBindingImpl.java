/*
 * Concrete binding for the sound search result layout. It looks up the root ConstraintLayout and
 * the rvSoundSearch RecyclerView, hands the list view to ToolFargmentSearchSoundResultBinding, and
 * then marks itself dirty. The viewModel and proxyClick variables arrive through setVariable,
 * which uses ids from BR. onFieldChange ignores every id, and executeBindings only resets the
 * dirty flags under a lock. So once a rebind has run, hasPendingBindings reports false until
 * invalidateAll is called again.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.BR;
import com.garrilix.mycd.R;

public class ToolFargmentSearchSoundResultBindingImpl extends ToolFargmentSearchSoundResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Index 1 of the mapped array will hold this view; the root takes index 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.rvSoundSearch, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFargmentSearchSoundResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolFargmentSearchSoundResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so there is nothing for onFieldChange to route.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces whatever tag the layout set
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only has to be nonzero, so that hasPendingBindings reports work until
                // the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Returns true only for viewModel or proxyClick; any other id leaves the binding untouched
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.ToolSearchSoundResultViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.garrilix.mycd.ui.fragment.ToolSearchSoundResultFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolSearchSoundResultViewModel ViewModel) {
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSearchSoundResultFragment.ProxyClick ProxyClick) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With zero local fields there are no cases, so every change notification returns false
        // and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock pairs with invalidateAll's write, so a concurrent
            // invalidate is not lost halfway.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
