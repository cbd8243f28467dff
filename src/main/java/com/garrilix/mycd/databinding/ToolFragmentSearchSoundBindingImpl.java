/*
 * Binds the sound-search screen's views to a search view model and a click proxy, and sends three
 * view clicks back to that proxy. The setters and the LiveData change handlers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock, reads only the LiveData values whose bits are set, and pushes the results into view
 * visibility, cursor visibility and text. The click proxy has its own dirty bit but is never read
 * while binding: each click reads mProxyClick at the moment it fires, so replacing the proxy needs
 * no rebind.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.mycd.BrIds;
import com.garrilix.mycd.R;

import unnamed.BindingClickListener;

public class ToolFragmentSearchSoundBindingImpl extends ToolFragmentSearchSoundBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7–15 of the bindings array that mapBindings fills. Slots 0–6 hold the
     * views found by tag, which the constructor then untags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 7);
        sViewsWithIds.put(R.id.clSearchEdit, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.labelsView, 11);
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.rvSoundHot, 13);
        sViewsWithIds.put(R.id.magicIndicator, 14);
        sViewsWithIds.put(R.id.vpNews, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    @Override
    public final void _internalCallbackOnClick(final int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the proxy method: 1 is onSearchInputClick, 2 is onSearchClick and 3 is
        // onClearClick. Any other id does nothing. The proxy is copied into a local first so that
        // the null check and the call use the same reference; a click with no proxy set is
        // dropped.
        switch (sourceId) {
            case 1: {
                com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment.ProxyClick clickProxyClick = mProxyClick;
                if (clickProxyClick != null) {
                    clickProxyClick.onSearchInputClick();
                }
                break;
            }
            case 2: {
                com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment.ProxyClick clickProxyClick = mProxyClick;
                if (clickProxyClick != null) {
                    clickProxyClick.onSearchClick();
                }
                break;
            }
            case 3: {
                com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment.ProxyClick clickProxyClick = mProxyClick;
                if (clickProxyClick != null) {
                    clickProxyClick.onClearClick();
                }
                break;
            }
        }
    }

    public ToolFragmentSearchSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 16 covers slot 0 (the root) through slot 15, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSearchSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of locally observed fields, matching the LiveData registration slots
        // 0–4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.donkingliang.labels.LabelsView) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.hjq.bar.TitleBar) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        // Clearing the tags on the views found by tag leaves them as ordinary views once they are
        // mapped.
        this.constraintLayout.setTag(null);
        this.shapeLayout.setTag(null);
        this.secondaryLayout.setTag(null);
        this.searchInput.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.imageView2.setTag(null);
        setRootTag(root);
        // Listeners are created once here and attached only during the full-invalidate pass, flag
        // 0x80, in executeBindings.
        mCallback64 = new BindingClickListener(this, 3);
        mCallback62 = new BindingClickListener(this, 1);
        mCallback63 = new BindingClickListener(this, 2);
        // The field initializer has already run by this point, so this replaces the all-ones start
        // value with just 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 searchEmpty, 0x2 searchLoading, 0x4 keyword, 0x8 hintVisibility,
                // 0x10 hotSoundEmpty, 0x20 view model, 0x40 click proxy, 0x80 full rebind.
                // Assigning rather than OR-ing is enough because every mask in executeBindings
                // includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the click-proxy bit 0x40 that executeBindings never acts on,
            // counts as pending until the next executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // whether the variable was accepted.
        boolean variableSet = true;
        if (BrIds.vm == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.SearchSoundViewModel) variable);
        }
        else if (BrIds.click == variableId) {
            setProxyClick((com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.SearchSoundViewModel ViewModel) {
        // The field is written before the lock is taken. executeBindings reads mViewModel after
        // clearing the flags, so it picks up whatever reference is current then.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding about the vm property, then schedules
        // executeBindings.
        notifyPropertyChanged(BrIds.vm);
        super.requestRebind();
    }
    @Override
    public void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment.ProxyClick ProxyClick) {
        this.mProxyClick = ProxyClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BrIds.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. For example, slot 1 is
        // searchLoading, and a change there sets bit 0x2, so only the 0xa2 block rebinds. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchKeywordAndroidX((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelHintVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHotSoundEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchEmpty, int fieldId) {
        {
            switch (fieldId) {
                // Only a whole-object change, BrIds.all, marks the field dirty. Any other fieldId
                // returns false, so no rebind is scheduled.
                case BrIds.all: {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeViewModelSearchLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSearchLoading, int fieldId) {
        {
            switch (fieldId) {
                case BrIds.all: {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeViewModelSearchKeywordAndroidX(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchKeywordAndroidX, int fieldId) {
        {
            switch (fieldId) {
                case BrIds.all: {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeViewModelHintVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHintVisibility, int fieldId) {
        {
            switch (fieldId) {
                case BrIds.all: {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeViewModelHotSoundEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelHotSoundEmpty, int fieldId) {
        {
            switch (fieldId) {
                case BrIds.all: {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while binding
        // is in progress therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.mycd.viewmodel.SearchSoundViewModel viewModel = mViewModel;
        int viewmodelSearchLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewmodelSearchKeywordAndroidX = null;
        boolean viewmodelHintVisibilityValue = false;
        int viewmodelSearchEmptyViewVISIBLEViewGONE = 0;
        int viewmodelSearchLoadingViewGONEViewVISIBLE = 0;
        int viewmodelHotSoundEmptyViewVISIBLEViewGONE = 0;

        // 0xbf is every bit except 0x40. A pass caused only by a new click proxy skips all
        // LiveData reads.
        if ((dirtyFlags & 0xbfL) != 0) {


            // 0xa1 is full rebind, view model or searchEmpty. A new view model (0x20) therefore
            // rereads all five LiveData fields, because every block's mask contains 0x20.
            if ((dirtyFlags & 0xa1L) != 0) {
                    // read viewModel.searchEmpty
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSearchEmpty = (viewModel != null) ? viewModel.getSearchEmpty() : null;
                    // Registration moves the observer for slot 0 to the current LiveData. Passing
                    // null when there is no view model means nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewmodelSearchEmpty);
                    // safeUnbox turns a null Boolean into false. With no view model or no value
                    // set, the empty-result layout becomes GONE.
                    boolean viewmodelSearchEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelSearchEmpty != null) ? viewmodelSearchEmpty.getValue() : null);

                if((dirtyFlags & 0xa1L) != 0) {
                    if(viewmodelSearchEmptyValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    viewmodelSearchEmptyViewVISIBLEViewGONE = ((viewmodelSearchEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    // read viewModel.searchLoading
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelSearchLoading = (viewModel != null) ? viewModel.getSearchLoading() : null;
                    updateLiveDataRegistration(1, viewmodelSearchLoading);
                    boolean viewmodelSearchLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelSearchLoading != null) ? viewmodelSearchLoading.getValue() : null);

                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewmodelSearchLoadingValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // Loading switches two layouts in opposite directions. For example, true gives
                    // the first layout VISIBLE and the second GONE, and a null value (false) gives
                    // GONE and VISIBLE.
                    viewmodelSearchLoadingViewVISIBLEViewGONE = ((viewmodelSearchLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    viewmodelSearchLoadingViewGONEViewVISIBLE = ((viewmodelSearchLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            }
            // keyword keeps its null default when the view model or its LiveData is null, so the
            // text setter below receives null.
            if ((dirtyFlags & 0xa4L) != 0) {
                    // read viewModel.keyword
                    androidx.lifecycle.LiveData<java.lang.String> viewmodelSearchKeyword = (viewModel != null) ? viewModel.getKeyword() : null;
                    updateLiveDataRegistration(2, viewmodelSearchKeyword);


                    if (viewmodelSearchKeyword != null) {
                        viewmodelSearchKeywordAndroidX = viewmodelSearchKeyword.getValue();
                    }
            }
            // The unboxed value is used directly as the cursor flag. Null becomes false, which
            // hides the cursor.
            if ((dirtyFlags & 0xa8L) != 0) {
                    // read viewModel.hintVisibility
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHintVisibility = (viewModel != null) ? viewModel.getHintVisible() : null;
                    updateLiveDataRegistration(3, viewmodelHintVisibility);
                    viewmodelHintVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelHintVisibility != null) ? viewmodelHintVisibility.getValue() : null);

                if((dirtyFlags & 0xa8L) != 0) {
                    if(viewmodelHintVisibilityValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

            }
            // hotSoundEmpty true makes imageView VISIBLE. False or null makes it GONE.
            if ((dirtyFlags & 0xb0L) != 0) {
                    // read viewModel.hotSoundEmpty
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewmodelHotSoundEmpty = (viewModel != null) ? viewModel.getHotSoundEmpty() : null;
                    updateLiveDataRegistration(4, viewmodelHotSoundEmpty);
                    boolean viewmodelHotSoundEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelHotSoundEmpty != null) ? viewmodelHotSoundEmpty.getValue() : null);

                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewmodelHotSoundEmptyValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    viewmodelHotSoundEmptyViewVISIBLEViewGONE = ((viewmodelHotSoundEmptyValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
        }

        // Each view update reuses the same mask as its read block, so a view is touched only when
        // the value it depends on may have changed.
        if ((dirtyFlags & 0xa1L) != 0) {
            this.constraintLayout.setVisibility(viewmodelSearchEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.shapeLayout.setVisibility(viewmodelSearchLoadingViewVISIBLEViewGONE);
            this.secondaryLayout.setVisibility(viewmodelSearchLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            this.searchInput.setCursorVisible(viewmodelHintVisibilityValue);
        }
        // Only a full rebind attaches the listeners. Later passes leave them in place, and clicks
        // resolve the proxy through mProxyClick at click time.
        if ((dirtyFlags & 0x80L) != 0) {
            this.searchInput.setOnClickListener(mCallback62);
            this.imageView.setOnClickListener(mCallback63);
            this.imageView2.setOnClickListener(mCallback64);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewmodelSearchKeywordAndroidX);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.imageView.setVisibility(viewmodelHotSoundEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
