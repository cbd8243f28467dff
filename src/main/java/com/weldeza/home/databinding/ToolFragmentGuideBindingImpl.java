/*
 * Applies ToolGuideViewModel and a click handler to the tool_fragment_guide views using dirty-flag
 * bits. 0x1 marks a change in the isVisible LiveData, 0x2 a new view model, 0x4 a new click
 * handler and 0x8 a full invalidation. Setters and the LiveData observer set bits under a lock and
 * request a rebind. executeBindings reads and clears the bits, shows or hides the text view when
 * any of 0x1, 0x2 or 0x8 is set, and sets its click listener only on 0x8. Clicks reach the handler
 * through _internalCallbackOnClick.
 */
package com.weldeza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldeza.home.BR;
import com.weldeza.home.R;

import unnamed.BindingClickListener;

public class ToolFragmentGuideBindingImpl extends ToolFragmentGuideBinding implements BindingClickListener.BindingClickCallback {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ivToolGuide to slot 2 of the bindings array, which becomes guideImage. Slots 0 and 1 are
   * the tagged root and text view.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivToolGuide, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.hjq.shape.view.ShapeTextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // dirty flags
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ToolFragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 3-slot array from the inflated views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ToolFragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count: slot 0 observes the view model's isVisible LiveData.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.hjq.shape.view.ShapeTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x8 still triggers the visibility binding, because its mask 0xb includes
        // 0x8, and it also sets the click listener.
        mDirtyFlags = 8L;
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
    // Returns false for any variable id this layout does not declare.
    if (BR.viewModel == variableId) {
      setViewModel((com.weldeza.home.health.viewmodel.ToolGuideViewModel) variable);
    }
    else if (BR.clickHandler == variableId) {
      setClickHandler((com.weldeza.home.health.fragment.ToolGuideFragment.GuideClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.weldeza.home.health.viewmodel.ToolGuideViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 is part of mask 0xb, so a new view model recomputes visibility.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  @Override
  public void setClickHandler(@Nullable com.weldeza.home.health.fragment.ToolGuideFragment.GuideClickListener ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
      // 0x4 is in neither mask, because the handler is read at click time and not during binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.clickHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the only observed field, so every other id is ignored.
            return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisible, int fieldId) {
    // Only a change reported under BR._all marks isVisible dirty; any other field
    // id returns false and causes no rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsVisibleGetValue = null;
    com.weldeza.home.health.viewmodel.ToolGuideViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVisible = null;
    int viewModelViewVISIBLEViewGONE = 0;
    boolean safeUnboxViewModelIsVisibleGetValue = false;

    // 0xb is 0x1, 0x2 and 0x8 together: any change that can affect visibility.
    if ((dirtyFlags & 0xbL) != 0) {



        if (viewModel != null) {
            // read viewModel.isVisible
            viewModelIsVisible = viewModel.isVisible();
        }
        // Moves the observer to the current view model's LiveData, or clears it when the view
        // model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelIsVisible);


        if (viewModelIsVisible != null) {
            // read viewModel.isVisible.getValue()
            viewModelIsVisibleGetValue = viewModelIsVisible.getValue();
        }
        // read safeUnbox(viewModel.isVisible.getValue())
        safeUnboxViewModelIsVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleGetValue);
        if((dirtyFlags & 0xbL) != 0) {
            if(safeUnboxViewModelIsVisibleGetValue) {
                    // 0x20 and 0x10 are set only on the local copy and are not read later.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read safeUnbox(viewModel.isVisible.getValue()) ? View.VISIBLE : View.GONE
        viewModelViewVISIBLEViewGONE = ((safeUnboxViewModelIsVisibleGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener is set only on a full invalidation, since mCallback1 never changes.
        this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.mboundView1.setVisibility(viewModelViewVISIBLEViewGONE);
    }
  }



  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickHandler != null
    boolean clickHandlerJavaLangObjectNull = false;
    // clickHandler
    com.weldeza.home.health.fragment.ToolGuideFragment.GuideClickListener clickHandler = mClickHandler;



    // A click with no handler set does nothing. The handler is read at click time, so
    // setClickHandler takes effect without waiting for a rebind.
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {




        clickHandler.onGuideClick();
    }
  }
}
