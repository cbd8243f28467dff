/*
 * Binds the about-us screen layout to its view model and click handler, and runs the included
 * white title bar along with it. Setters and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then reads those bits once and updates only the affected text
 * views and the one-time click listeners, and finally the title bar. Each item click goes to
 * _internalCallbackOnClick, which picks the handler method by its source id. All flag reads and
 * writes are guarded by the binding's own monitor.
 */
package com.garrilix.mycd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.mycd.BrIds;

import unnamed.BindingClickListener;

public class ToolAboutUsFragmentBindingImpl extends ToolAboutUsFragmentBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 to 5 are the bound views, 6 is the title bar
        // include, and 7 and 8 are the id-only views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_white"},
            new int[] {6},
            new int[] { R.layout.title_bar_white});
        // These views have ids but no expressions, so they are found by id rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.mycd.R.id.appCompatImageView4, 7);
        sViewsWithIds.put(com.garrilix.mycd.R.id.shapeLinearLayout2, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallbackThree;
    @Nullable
    private final android.view.View.OnClickListener mCallbackOne;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTwo;

    public ToolAboutUsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the nine-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ToolAboutUsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.example.library_mvvm.databinding.TitleBarWhiteBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Makes the title bar a child of this binding, so its rebinds run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.titleBar);
        // Bound views carried tags only so mapBindings could locate them, so the tags are cleared
        // once the views are captured.
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallbackThree = new BindingClickListener(this, 3);
        mCallbackOne = new BindingClickListener(this, 1);
        mCallbackTwo = new BindingClickListener(this, 2);
        // Runs after the listeners exist, because the first pass installs them under the 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and it passes every mask in executeBindings. The
                // value is assigned rather than OR-ed, so it also replaces the initial all-ones
                // value.
                mDirtyFlags = 0x20L;
        }
        // The included title bar is invalidated too, so that a full rebind covers it.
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
        // Pending work in the included title bar counts as pending for this binding as well.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither model nor click returns false, so the caller can tell that this
        // layout does not take the variable.
        if (BrIds.model == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.ToolAboutUsViewModel) variable);
        }
        else if (BrIds.click == variableId) {
            setProxyClick((com.garrilix.mycd.ui.fragment.ToolAboutUsFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolAboutUsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of both masks 0x2a and 0x2c, so a new view model causes both
            // LiveData fields to be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BrIds.model);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolAboutUsFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            // Bit 0x10 is tested by no mask in executeBindings. The click callbacks read
            // mProxyClick at click time, so a new handler takes effect without rebinding the
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BrIds.click);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the title bar is also observed under the same lifecycle
        // owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.example.library_mvvm.databinding.TitleBarWhiteBinding) object, fieldId);
            case 1 :
                return onChangeModelFirstText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelSecondText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarWhiteBinding TitleBar, int fieldId) {
        // Only a whole-object change marks the binding dirty. Any other field id returns false,
        // and no rebind is requested.
        if (fieldId == BrIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 is registered with the view model's versionName in executeBindings, so bit 0x2
     * refreshes secondaryTextView.
     */
    private boolean onChangeModelFirstText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelFirstText, int fieldId) {
        if (fieldId == BrIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelSecondText, int fieldId) {
        if (fieldId == BrIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGetValue = null;
        java.lang.String viewModelCopyrightGetValue = null;
        com.garrilix.mycd.viewmodel.ToolAboutUsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2aL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVersionName = null;

                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.getVersionName();
                }
                // Points local field 1 at the current LiveData and drops the observation of the
                // previous one. The value is null when there is no view model.
                updateLiveDataRegistration(1, viewModelVersionName);


                // With no view model or no LiveData, the text stays null.
                if (viewModelVersionName != null) {
                    // read viewModel.versionName.getValue()
                    viewModelVersionNameGetValue = viewModelVersionName.getValue();
                }
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCopyright = null;

                if (viewModel != null) {
                    // read viewModel.copyright
                    viewModelCopyright = viewModel.getCopyright();
                }
                updateLiveDataRegistration(2, viewModelCopyright);


                if (viewModelCopyright != null) {
                    // read viewModel.copyright.getValue()
                    viewModelCopyrightGetValue = viewModelCopyright.getValue();
                }
        }
        // The listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            // itemLayout1 uses id 1 (toThirdPartySdkList), itemLayout2 uses id 3
            // (toBackUserAgreement), and itemLayout3 uses id 2 (toPermissionDescription).
            this.itemLayout1.setOnClickListener(mCallbackOne);
            this.itemLayout2.setOnClickListener(mCallbackThree);
            this.itemLayout3.setOnClickListener(mCallbackTwo);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryTextView, viewModelCopyrightGetValue);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, viewModelVersionNameGetValue);
        }
        // The included title bar is bound after this binding's own views.
        executeBindingsOn(titleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                com.garrilix.mycd.ui.fragment.ToolAboutUsFragment.ProxyClick proxyClick = mProxyClick;
                // With no click handler set, the click is ignored.
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toThirdPartySdkList();
                }
                break;
            }
            case 2: {
                com.garrilix.mycd.ui.fragment.ToolAboutUsFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toPermissionDescription();
                }
                break;
            }
            case 3: {
                com.garrilix.mycd.ui.fragment.ToolAboutUsFragment.ProxyClick proxyClick = mProxyClick;
                boolean proxyClickJavaLangObjectNull = (proxyClick) != (null);
                if (proxyClickJavaLangObjectNull) {
                    proxyClick.toBackUserAgreement();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): model.versionName
        flag 2 (0x4L): model.copyright
        flag 3 (0x8L): model
        flag 4 (0x10L): click
        flag 5 (0x20L): null
    flag mapping end*/
}
