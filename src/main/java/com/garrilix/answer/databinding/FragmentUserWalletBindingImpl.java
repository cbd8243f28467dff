/*
 * Implements the wallet binding. A static table maps view ids to slots in the array that
 * mapBindings fills, and the constructor hands those slots to the parent. A bit mask records what
 * changed until executeBindings pushes values to the included default page. Setting walletHandler
 * or walletState sets a bit and requests a rebind. executeBindings copies and clears the mask
 * under the object lock, then calls setPageHandler or setPageState only when that value's bit or
 * the invalidate-all bit is set. The included binding is registered as contained, so its pending
 * work and lifecycle owner follow this one.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.answer.BR;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;

public class FragmentUserWalletBindingImpl extends FragmentUserWalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 18 slots: slot 0 is the root, slot 1 is the included layout_default_page, and
        // slots 2 to 17 are the views with ids listed below. The include is declared inside the
        // root (index 0) and placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0,
                new String[]{"layout_default_page"},
                new int[]{1},
                new int[]{R.layout.layout_default_page});
        // Maps each view id to its slot. The casts in the private constructor must use the same
        // slot numbers; for example, rv_task is slot 16 and becomes taskList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.fl_status_bar, 2);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_title_bar, 3);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_back, 4);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_title, 5);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdraw_detail, 6);
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 7);
        sViewsWithIds.put(com.garrilix.answer.R.id.nsl_withdraw_task, 8);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_bg, 9);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdrawAble_title, 10);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_withdrawAble_num, 11);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_btn_withdraw, 12);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_bottom_withdraw, 13);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_challenge_withdraw_title, 14);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_description, 15);
        sViewsWithIds.put(com.garrilix.answer.R.id.rv_task, 16);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_data, 17);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentUserWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of 18 entries using
        // the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentUserWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field id 0 is the included default page,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (com.garrilix.common.widget.PullRefreshLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (com.garrilix.common.widget.StrokeTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.view.View) bindings[9]
        );
        // Registers the included binding so that it is tracked and executed together with this
        // one.
        setContainedBinding(this.defaultPage);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared first; setRootTag then stores this binding on the root, so a
        // later bind of the same view finds it.
        setRootTag(root);
        // Forces a full first bind. invalidateAll sets bit 0x8, which passes both masks checked in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone is enough, because the masks 0xc and 0xa both
            // include it.
            mDirtyFlags = 0x8L;
        }
        defaultPage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings count as pending when this mask is nonzero or when the included binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids come from BR: callback goes to setWalletState and resource goes to setWalletHandler.
        // Any other id returns false, telling the caller the variable was not taken. A value of
        // the wrong type throws ClassCastException at the cast.
        if (BR.callback == variableId) {
            setWalletState((com.garrilix.common.network.Retryable) variable);
        } else if (BR.resource == variableId) {
            setWalletHandler((com.garrilix.common.network.ApiResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWalletHandler(@Nullable com.garrilix.common.network.ApiResponse WalletHandler) {
        this.walletHandler = WalletHandler;
        synchronized (this) {
            // Bit 0x4 selects the handler branch in executeBindings. notifyPropertyChanged then
            // tells this binding's observers that resource changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setWalletState(@Nullable com.garrilix.common.network.Retryable WalletState) {
        this.walletState = WalletState;
        synchronized (this) {
            // Bit 0x2 selects the state branch in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData used inside the included page is observed with the
        // same lifecycle.
        this.defaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDefaultPage(LayoutDefaultPageBinding DefaultPage, int fieldId) {
        // Only a whole-binding change (BR._all) of the included page sets bit 0x1. Any other field
        // id returns false, so no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means setters that run on another thread during
        // binding set bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.Retryable walletState = this.walletState;
        com.garrilix.common.network.ApiResponse walletHandler = this.walletHandler;
        // 0xc is handler (0x4) or invalidate-all (0x8). For example, after only setWalletState the
        // mask is 0x2: 0x2 & 0xc is 0, so this branch is skipped, while 0x2 & 0xa is nonzero and
        // only the state is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.defaultPage.setPageHandler(walletHandler);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.defaultPage.setPageState(walletState);
        }
        // Runs the included page's pending bindings right away, so its views show the values just
        // set in this pass.
        executeBindingsOn(defaultPage);
    }
    // dirty flag: 0x1 default page, 0x2 state, 0x4 handler, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
