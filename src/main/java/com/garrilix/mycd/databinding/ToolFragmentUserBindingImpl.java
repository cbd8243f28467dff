/*
 * Concrete binding for tool_fragment_user that shows two strings from ToolUserViewModel:
 * getUserId's value in the TextView at slot 2 and getNickname's value in nameText. Setting the
 * view model, or a change in either LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers observers for whichever LiveData
 * it re-reads, and updates only the TextViews whose bits were set. LiveData changes reach the
 * flags through onFieldChange, using observer slots 0 and 1.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.mycd.BR;
import com.garrilix.mycd.R;

public class ToolFragmentUserBindingImpl extends ToolFragmentUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 3 to 9 of the bindings array. Slots 0, 1 and 2 are not
        // listed here, so mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 3);
        sViewsWithIds.put(R.id.appCompatImageView4, 4);
        sViewsWithIds.put(R.id.shapeFrameLayout, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.rvMore, 8);
        sViewsWithIds.put(R.id.rvUser, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ToolFragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one more than the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ToolFragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two LiveData observer slots. bindings[6] is passed in the backIcon2
        // position, so it becomes the backIcon field.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.hjq.shape.layout.ShapeFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already used these tags to find the views, and clearing them leaves each
        // view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root, so a later bind(view) on the same root returns this
        // instance.
        setRootTag(root);
        // Forces the first executeBindings to read and display both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces all other bits. Both update masks, 0x15 and 0x16, include it, so
                // both TextViews are refreshed.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than BR.vm and BR.click, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.ToolUserViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickHandler((com.garrilix.mycd.ui.fragment.ToolUserFragment.BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.mycd.ui.fragment.ToolUserFragment.BasePresenter Click) {
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolUserViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model, or null, re-reads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for getUserId's LiveData
        // and 1 for getNickname's. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFirstLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFirstLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstLiveData, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true makes the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that lands during binding
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstLiveDataGet = null;
        java.lang.String viewModelSecondLiveDataGet = null;
        com.garrilix.mycd.viewmodel.ToolUserViewModel viewModel = this.viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondLiveData = null;

        // 0x17 covers bits 0x1, 0x2, 0x4 and 0x10, the union of the two masks below.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: a new user id sets 0x1. Since 0x1 & 0x15 is nonzero and 0x1 & 0x16 is zero,
            // only the user id is read and only its TextView is set.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read vm.firstLiveData
                        viewModelFirstLiveData = viewModel.getUserId();
                    }
                    // Called even when the LiveData is null, so the observer on a previous view
                    // model's LiveData is dropped.
                    updateLiveDataRegistration(0, viewModelFirstLiveData);


                    // A null LiveData or a null value leaves the text null.
                    if (viewModelFirstLiveData != null) {
                        // read vm.firstLiveData.getValue()
                        viewModelFirstLiveDataGet = viewModelFirstLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read vm.secondLiveData
                        viewModelSecondLiveData = viewModel.getNickname();
                    }
                    updateLiveDataRegistration(1, viewModelSecondLiveData);


                    if (viewModelSecondLiveData != null) {
                        // read vm.secondLiveData.getValue()
                        viewModelSecondLiveDataGet = viewModelSecondLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFirstLiveDataGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSecondLiveDataGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.firstLiveData
        flag 1 (0x2L): vm.secondLiveData
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
