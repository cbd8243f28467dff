/*
 * Concrete binding for tool_fragment_video_detail that drives the video screen from
 * ToolVideoDetailViewModel and routes six clicks to a ProxyClick. Three LiveData (isPlaying,
 * getErrorState and getTitle) are observed in slots 0 to 2. A change in one of them, or a new view
 * model, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits, re-reads only the affected LiveData, and then updates spitIv's visibility, the toolbar and
 * play layout visibility, and videoTitle's text. Click listeners are attached on full
 * invalidation, and each looks up the current proxy only when a click arrives.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.mycd.BR;
import com.garrilix.mycd.R;

import unnamed.BindingClickListener;

/**
 * Implementing BindingClickCallback lets each BindingClickListener created below hand its click
 * back through _internalCallbackOnClick, along with its own source id.
 */
public class ToolFragmentVideoDetailBindingImpl extends ToolFragmentVideoDetailBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only three views are found by id, in slots 11 to 13. mapBindings fills slots 0 to 10
        // from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoSurfaceView, 11);
        sViewsWithIds.put(R.id.collectIv, 12);
        sViewsWithIds.put(R.id.guide_85, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ToolFragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover indexes 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ToolFragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves the LiveData observer slots used by onFieldChange. bindings[12] is passed
        // as goodIcon and bindings[13] is the Guideline.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.TextureView) bindings[11]
            , (com.garrilix.mvvm.widget.ScrollTextView) bindings[6]
            );
        // mapBindings has already used these tags, and clearing them frees each view's tag for
        // other code. goodIcon, videoSurfaceView and the Guideline were found by id and are not
        // touched.
        this.backIcon.setTag(null);
        this.collectButton.setTag(null);
        this.commentLayout.setTag(null);
        this.downloadLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.layoutToolbar.setTag(null);
        this.moreLayout.setTag(null);
        this.playLayout.setTag(null);
        this.spitIv.setTag(null);
        this.videoTitle.setTag(null);
        // Registers this binding on the root, so a later bind(view) on it returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback6 = new BindingClickListener(this, 6);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is set only here and by the field's all-ones start value, and it is the
                // only bit that attaches click listeners. It is also in every update mask, so all
                // three LiveData are re-read.
                mDirtyFlags = 0x20L;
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
        // Unknown variable ids return false, so the caller knows the layout lacks them.
        if (BR.click == variableId) {
            setClickProxy((com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick ClickProxy) {
        // The proxy is stored before the flag and the notification, so observers of BR.click see
        // the new value.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x10 is in none of the masks tested in executeBindings, so the rebind changes no
            // view; the listeners already read mClickProxy when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three update masks, so a new view model re-reads and re-registers
            // every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isPlaying, slot 1 is getErrorState's LiveData and slot 2 is getTitle's. Any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        // LiveData report changes as BR._all, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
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
        // The flags are copied and cleared under the lock, so a change during binding sets bits
        // for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsPlayingGetViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelIsPlayingGet = false;
        boolean viewModelIsShowErrorGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPlaying = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsShowError = null;
        int viewModelIsShowErrorGetViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTitleGet = null;
        com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel viewModel = mViewModel;
        int viewModelIsShowErrorGetViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        // 0x2f is 0x1, 0x2, 0x4, 0x8 and 0x20 combined: any LiveData change, a new view model or
        // full invalidation.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 combines the isPlaying bit, the view model bit and full invalidation.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read vm.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    // Registration runs even with a null LiveData, so an old observer is dropped.
                    // safeUnbox then turns a null LiveData or a null value into false, which makes
                    // spitIv INVISIBLE.
                    updateLiveDataRegistration(0, viewModelIsPlaying);


                    // read vm.isPlaying.getValue()
                    viewModelIsPlayingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelIsPlayingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.isPlaying.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsPlayingGetViewVISIBLEViewINVISIBLE = ((viewModelIsPlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x2a combines the error-state bit, the view model bit and full invalidation.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read vm.isShowError
                        viewModelIsShowError = viewModel.getErrorState();
                    }
                    // A null error state also unboxes to false, which gives VISIBLE for playLayout
                    // and INVISIBLE for layoutToolbar.
                    updateLiveDataRegistration(1, viewModelIsShowError);


                    // read vm.isShowError.getValue()
                    viewModelIsShowErrorGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowError != null ? viewModelIsShowError.getValue() : null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsShowErrorGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read vm.isShowError.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsShowErrorGetViewINVISIBLEViewVISIBLE = ((viewModelIsShowErrorGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vm.isShowError.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsShowErrorGetViewVISIBLEViewINVISIBLE = ((viewModelIsShowErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x2c combines the title bit, the view model bit and full invalidation.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read vm.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    // With no view model or no value, the title is set to null.
                    if (viewModelTitle != null) {
                        // read vm.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
        }
        // Listeners are attached only on full invalidation, because they never change after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backIcon.setOnClickListener(mCallback2);
            this.collectButton.setOnClickListener(mCallback3);
            this.commentLayout.setOnClickListener(mCallback5);
            this.downloadLayout.setOnClickListener(mCallback6);
            this.mboundView2.setOnClickListener(mCallback1);
            this.moreLayout.setOnClickListener(mCallback4);
        }
        // The two layouts swap. With error true, layoutToolbar is VISIBLE and playLayout
        // INVISIBLE; with false or null it is the reverse. INVISIBLE keeps each layout's space.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.layoutToolbar.setVisibility(viewModelIsShowErrorGetViewVISIBLEViewINVISIBLE);
            this.playLayout.setVisibility(viewModelIsShowErrorGetViewINVISIBLEViewVISIBLE);
        }
        // spitIv is shown only while isPlaying holds true.
        if ((dirtyFlags & 0x29L) != 0) {

            this.spitIv.setVisibility(viewModelIsPlayingGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, viewModelTitleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each BindingClickListener in the constructor; an id outside
        // 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // ClickProxy
                com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick clickProxy = mClickProxy;
                // With no proxy set, the click is dropped.
                if (clickProxy != null) {
                    clickProxy.onFrameClick();
                }
                break;
            }
            // Each remaining case follows the same pattern: read the proxy once, call the method
            // for that view, and ignore the click if no proxy is set.
            case 2: {
                // localize variables for thread safety
                // ClickProxy
                com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onBackClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ClickProxy
                com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onCollectClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ClickProxy
                com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onMoreClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // ClickProxy
                com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onCommentClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // ClickProxy
                com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment.ProxyClick clickProxy = mClickProxy;
                if (clickProxy != null) {
                    clickProxy.onDownloadClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPlaying
        flag 1 (0x2L): vm.isShowError
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm
        flag 4 (0x10L): click
        flag 5 (0x20L): null
        flags 6-9 (0x40L-0x200L): vm.isShowError.getValue() branches
        flags 10-11 (0x400L, 0x800L): vm.isPlaying.getValue() branches
    flag mapping end*/
}
