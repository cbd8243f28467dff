/*
 * Implements the battery voice setting detail binding. It caches the layout's views, watches the
 * view model's loading LiveData to show or hide an image view, and routes the action button's
 * clicks to the current click proxy. Setters and LiveData changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock and
 * updates only the views whose bits are set. The initial-binding bit from invalidateAll forces the
 * first pass, and that bit is the only path in executeBindings that attaches the click listener.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.mycd.BR;
import com.garrilix.mycd.R;
import com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingDetailViewModel;

import unnamed.BindingClickListener;

/**
 * Acting as the click callback lets a single BindingClickListener hand each click, tagged with a
 * numeric id, back to _internalCallbackOnClick.
 */
public class ToolFragmentBatteryVoiceSettingDetailBindingImpl extends ToolFragmentBatteryVoiceSettingDetailBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, at slot 3; slots 0 to 2 come from tagged views,
        // making the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.rvBatteryVoice, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ToolFragmentBatteryVoiceSettingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by slot: 0 root layout, 1 action button, 2 image
        // view, 3 recycler view, which the private constructor casts accordingly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBatteryVoiceSettingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single slot 0 that
        // executeBindings registers for loading.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.hjq.shape.view.ShapeTextView) bindings[1]
            );
        // The tags served only to find views during mapping; clearing them leaves each view's tag
        // free for other code.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings both attaches the click
        // listener and evaluates loading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding earlier bits; 0x8 alone passes both the 0xb
                // and 0x8 masks in executeBindings, so a full pass still runs.
                mDirtyFlags = 0x8L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are addressed by generated BR ids; any other id returns false so the caller
        // can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setViewModel((ToolBatteryVoiceSettingDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setProxyClick((com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolBatteryVoiceSettingDetailViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xb, so a new view model makes the next pass re-read
            // loading and move the observer to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ProxyClick ProxyClick) {
        this.proxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x4 lies outside every mask in executeBindings, so no view changes; the click
            // handler reads proxyClick fresh on each click instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the loading LiveData registered in executeBindings, which
                // is why the cast to a Boolean MutableLiveData is made here.
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        // Only a BR._all change on the loading LiveData marks it dirty. Any other field id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets new bits and
            // triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingDetailViewModel vm = viewModel;
        boolean androidxDatabindingViewDataBindingVmLoadingGetValue = false;
        int boolVmLoadingVISIVISIBLEGONE = 0;

        // Mask 0xb is 0x1 | 0x2 | 0x8: a loading change, a new view model, or the initial bind.
        // Example: setViewModel alone leaves 0x2, and 0x2 & 0xb is 0x2, so this branch runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.getLoading();
                }
                // Registering null, when vm or its loading is null, drops the previous observer,
                // so a replaced view model no longer drives this view.
                updateLiveDataRegistration(0, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.getValue()
                    vmLoadingGetValue = vmLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue())
                androidxDatabindingViewDataBindingVmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValue);
            if((dirtyFlags & 0xbL) != 0) {
                if(androidxDatabindingViewDataBindingVmLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.loading.getValue()) ? View.VISIBLE : View.GONE
                boolVmLoadingVISIVISIBLEGONE = (androidxDatabindingViewDataBindingVmLoadingGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // Guarded by the same mask as the computation, so the visibility is never written from
            // the default 0 when nothing relevant changed.
            this.mboundView2.setVisibility(boolVmLoadingVISIVISIBLEGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Done only on the initial bind; the listener object never needs replacing because it
            // defers to whichever proxy is set when clicked.
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingDetailFragment.ProxyClick click = proxyClick;
        // click != null
        boolean androidxDatabindingViewDataBindingSafeUnboxClick = false;
        // click != null
        androidxDatabindingViewDataBindingSafeUnboxClick = click != null;


        androidxDatabindingViewDataBindingSafeUnboxClick = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxClick);
        // proxyClick is copied to a local first, so a concurrent setProxyClick cannot null it
        // between the check and the call; with no proxy set the click is dropped.
        if (androidxDatabindingViewDataBindingSafeUnboxClick) {



            click.onActionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.loading
        0x2L: vm
        0x4L: click
        0x8L: initial binding
        0x10L / 0x20L: vm.loading value false / true
    */
}
