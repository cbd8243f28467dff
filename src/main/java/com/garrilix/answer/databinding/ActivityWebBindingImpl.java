/*
 * Implements the activity_web binding by recording pending changes as bits and applying them to
 * the included default page when a rebind runs. Setters, and change callbacks from the two
 * included bindings, OR bits into mDirtyFlags under the instance lock, and the setters request a
 * rebind. executeBindings later takes and clears those bits, then pushes errorText and userInfo
 * into the default page as the bits select. Finally it lets both included bindings run their own
 * pending work.
 */
package com.garrilix.answer.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.answer.BR;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutBaseTitlebarBinding;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.Retryable;

import unnamed.ViewClickUtils;

public class ActivityWebBindingImpl extends ActivityWebBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are seven binding slots: the root in slot 0 includes the title bar into slot 3, and
    // the view in slot 1 includes the default page into slot 2. Views found by id fill slots 4 to
    // 6, matching the casts in the private constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"layout_base_titlebar"},
        new int[] {3},
        new int[] {R.layout.layout_base_titlebar});
    sIncludes.setIncludes(1, 
        new String[] {"layout_default_page"},
        new int[] {2},
        new int[] {R.layout.layout_default_page});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garrilix.answer.R.id.flTranslucent, 4);
    sViewsWithIds.put(com.garrilix.answer.R.id.pb_load, 5);
    sViewsWithIds.put(com.garrilix.answer.R.id.jl_web_view, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: id 0 is the title bar and id 1 the default
    // page, the same ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[4]
        , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[2]
        , (com.garrilix.common.databinding.LayoutBaseTitlebarBinding) bindings[3]
        , (com.garrilix.common.webview.JLWebView) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.contentLayout.setTag(null);
    // Registering the included bindings lets their changes come back through onFieldChange.
    setContainedBinding(this.defaultPage);
    setContainedBinding(this.titlebar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits are 0x1 title bar, 0x2 default page, 0x4 errorText, 0x8 userInfo and 0x10
        // everything. Assigning rather than ORing drops narrower bits, which costs nothing because
        // 0x10 falls inside both masks in executeBindings.
        mDirtyFlags = 0x10L;
    }
    defaultPage.invalidateAll();
    titlebar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (defaultPage.hasPendingBindings()) {
        return true;
    }
    if (titlebar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids leave variableSet false, so the caller can tell that the variable does not
    // belong to this layout.
    if (BR.errorText == variableId) {
      setErrorText((String) variable);
    }
    else if (BR.userInfo == variableId) {
      setUserInfo((Retryable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setErrorText(@Nullable String errorText) {
    this.errorText = errorText;
    synchronized(this) {
        // With nothing else pending, 0x4 & 0x14 is nonzero and 0x4 & 0x18 is zero, so the next
        // pass refreshes the error text and visibility but leaves the page state alone.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.errorText);
    super.requestRebind();
  }

  @Override
  public void setUserInfo(@Nullable Retryable userInfo) {
    this.userInfo = userInfo;
    synchronized(this) {
        // 0x8 matches only the 0x18 mask, so this change reaches setPageState without touching the
        // error text.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    defaultPage.setLifecycleOwner(lifecycleOwner);
    titlebar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitlebar((LayoutBaseTitlebarBinding) object, fieldId);
      case 1 :
        return onChangeDefaultPage((LayoutDefaultPageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitlebar(LayoutBaseTitlebarBinding TitlebarObj, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          // Only a whole-object change (BR._all) marks the title bar; other field ids return
          // false. Bit 0x1 selects no block in executeBindings, so it only keeps
          // hasPendingBindings true until the next pass.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDefaultPage(LayoutDefaultPageBinding DefaultPageObj, int fieldId) {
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
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setter called while binding runs sets
      // fresh bits that the next pass will see.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String errorTextJavaLangString = errorText;
    com.garrilix.common.network.Retryable userInfo = this.userInfo;
    java.lang.Boolean viewGoneTrueFalse = false;

    // TextUtils.equals returns false for a null errorText, so the flag stays false until that
    // exact string arrives.
    if ((dirtyFlags & 0x14L) != 0) {
      // the default page is shown only for a lost connection
      viewGoneTrueFalse = TextUtils.equals(errorTextJavaLangString, "net::ERR_INTERNET_DISCONNECTED");
    }
    if ((dirtyFlags & 0x14L) != 0) {
      ViewClickUtils.visibleGone(this.defaultPage.getRoot(), viewGoneTrueFalse);
      this.defaultPage.setErrorText(errorTextJavaLangString);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // Runs when userInfo changed or after a full invalidation; a null Retryable is passed
      // through as is.
      this.defaultPage.setPageState(userInfo);
    }
    // The included bindings execute after their variables are set above, so they render this
    // pass's values.
    executeBindingsOn(defaultPage);
    executeBindingsOn(titlebar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
