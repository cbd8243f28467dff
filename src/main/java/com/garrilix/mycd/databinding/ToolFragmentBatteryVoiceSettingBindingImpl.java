/*
 * Concrete binding for the battery voice setting layout. This layout nests a title_bar_white
 * include. The constructor maps four slots: the root, the included TitleBarWhiteBinding, the
 * MagicIndicator and the vpNews ViewPager2. It then registers the title bar as a contained
 * binding. From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass to the child as well as acting on this binding. A change to the whole title bar binding
 * arrives in onFieldChange as local field 0 and sets a dirty bit. executeBindings then clears this
 * binding's flags and runs the child's pending bindings.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.mycd.BR;

public class ToolFragmentBatteryVoiceSettingBindingImpl extends ToolFragmentBatteryVoiceSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 is the size of the mapped array, matching the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside root slot 0, and its binding is stored at index 1 of the mapped
        // array.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {1},
            new int[] {com.example.library_mvvm.R.layout.title_bar_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // The indicator and the pager take indices 2 and 3, after the root at 0 and the include at
        // 1.
        sViewsWithIds.put(com.garrilix.mycd.R.id.magicIndicator, 2);
        sViewsWithIds.put(com.garrilix.mycd.R.id.vpNews, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ToolFragmentBatteryVoiceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolFragmentBatteryVoiceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, so the title bar binding can be observed in slot 0.
        super(bindingComponent, root, 1
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so that its changes reach onFieldChange with localFieldId 0; without
        // this the title bar's updates would not mark this binding dirty.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only has to be nonzero; the title bar is invalidated separately on the
                // next line.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so a caller flushing this binding also
        // flushes the title bar.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel and proxyClick are accepted; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingViewModel) variable);
        }
        else if (BR.proxyClick == variableId) {
            setProxyClick((com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingViewModel ViewModel) {
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingFragment.ClickProxy ProxyClick) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe LiveData with the same lifecycle
        // as this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title bar registered by setContainedBinding; no other slot exists.
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.example.library_mvvm.databinding.TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a notification for the whole binding (BR._all) marks this one dirty; a change to a
        // single property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORs in a bit, so flags set by other paths are kept until executeBindings
                    // clears them all.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after this binding's flags are cleared and brings the child up to date within the
        // same rebind pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
