/*
 * Concrete binding for the video search result layout. The constructor maps the root
 * ConstraintLayout and the rvVideoSearch RecyclerView into a two-slot array and passes the list
 * view up to ToolFargmentSearchVideoResultBinding. It then tags the root with this binding and
 * marks it dirty. setVariable accepts the viewModel and proxyClick ids from BR. executeBindings
 * writes no view and only clears the dirty flags, and no field changes are observed.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.BR;
import com.garrilix.mycd.R;

public class ToolFargmentSearchVideoResultBindingImpl extends ToolFargmentSearchVideoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // This view fills index 1 of the bindings array and the root fills index 0, matching the
        // size 2 passed to mapBindings.
        sViewsWithIds.put(R.id.rvVideoSearch, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFargmentSearchVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolFargmentSearchVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at the end of construction, so hasPendingBindings is true until
        // the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only being nonzero matters; the field's start value of all ones is overwritten
                // here during construction.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is done under the lock so it sees the latest write from invalidateAll or
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast fails with ClassCastException if a known id gets a value of the wrong type; an
        // unknown id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.ToolSearchVideoResultViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.garrilix.mycd.ui.fragment.ToolSearchVideoResultFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolSearchVideoResultViewModel ViewModel) {
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSearchVideoResultFragment.ProxyClick ProxyClick) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Every notification is ignored, so no outside change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending work; requestRebind is not called, so nothing further is
            // scheduled.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
