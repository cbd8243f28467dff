/*
 * Implements the log-out screen binding. It maps the six view slots of fragment_log_out, watches
 * two Boolean LiveData values on LogOutViewModel and pushes them into the views on each rebind.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the flags, recomputes only the parts whose bits are set,
 * and forwards to the included title bar. The loading value drives the visibility of the status
 * layout and the button. The success value drives the button's background and enabled state and
 * the icon's background. The two click listeners forward to ProxyClick.
 */
package com.garrilix.mycd.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.library_mvvm.R;
import com.example.library_mvvm.databinding.TitleBarBinding;
import com.garrilix.common.webview.JLWebView;
import com.garrilix.mycd.BrIds;
import com.garrilix.mycd.ui.fragment.LogOutFragment;
import com.garrilix.mycd.viewmodel.LogOutViewModel;

import unnamed.BindingClickListener;

public class FragmentLogOutBindingImpl extends FragmentLogOutBinding implements BindingClickListener.BindingClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are six slots: 0 is the root, 1 the button, 2 the status layout, 3 the icon text view,
    // 4 the included title_bar, and 5 the web view, found by id. The others are located through
    // their binding tags.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"title_bar"},
        new int[] {4},
        new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.garrilix.mycd.R.id.webview_id, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final TextView mboundView3;

  @Nullable
  private final View.OnClickListener mCallback2;

  @Nullable
  private final View.OnClickListener mCallback1;

  // General
  // dirty bits: 0x1 vm.status, 0x2 titleBar, 0x4 vm.enabled, 0x8 vm, 0x10 click, 0x20 all
  private long mDirtyFlags = -1L;

  public FragmentLogOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentLogOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 3 matches the onFieldChange ids: 0 is the vm loading LiveData, 1 the
    // title bar, 2 the vm success LiveData.
    super(bindingComponent, root, 3
        , (TitleBarBinding) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        , (JLWebView) bindings[5]
        );
    // Registers the title bar as a child binding of this one.
    setContainedBinding(this.titleBar);

    // The binding tags used to locate the views are cleared once the views have been captured.
    this.statusLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.logOutButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new BindingClickListener(this, 1);
    mCallback1 = new BindingClickListener(this, 2);
    // Schedules the first full bind, so the views show their initial state even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing resets the flags to the single "all" bit 0x20. Every mask in
        // executeBindings includes that bit.
        mDirtyFlags = 0x20L;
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
    // Pending work in the title bar also counts, because this binding runs it from
    // executeBindings.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BrIds.vm == variableId) {
      setViewModel((LogOutViewModel) variable);
    }
    else if (BrIds.click == variableId) {
      setProxyClick((LogOutFragment.ProxyClick) variable);
    }
    else {
      // Unknown ids return false, so the caller can tell that the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LogOutViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 makes the next bind re-read both LiveData values and re-register the observers on
      // the new view model.
      mDirtyFlags |= 0x8L;
    }
    // notifyPropertyChanged informs observers of this binding. requestRebind schedules
    // executeBindings rather than running it now.
    notifyPropertyChanged(BrIds.vm);
    super.requestRebind();
  }

  @Override
  public void setProxyClick(@Nullable LogOutFragment.ProxyClick proxyClick) {
    this.proxyClick = proxyClick;
    synchronized(this) {
      // Bit 0x10 alone causes no view update, since the listeners read proxyClick only at click
      // time.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BrIds.click);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner to the title bar lets its own LiveData observers follow the same
    // lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true marks the binding dirty; false means the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeVmStatus((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
      case 2 :
        return onChangeVmEnabled((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmStatus(MutableLiveData<Boolean> vmStatus, int fieldId) {
    // Only a change reported with the BrIds.all field id sets bit 0x1; any other id is ignored.
    if (fieldId == BrIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
    if (fieldId == BrIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmEnabled(MutableLiveData<Boolean> vmEnabled, int fieldId) {
    if (fieldId == BrIds.all) {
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
      // The flags are snapshotted and cleared under the lock, so a change that arrives during the
      // bind sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LogOutViewModel vm = viewModel;
    int vmStatusVisibility = 0;
    boolean vmEnabledValue = false;
    Drawable logOutIconBackground = null;
    Drawable logOutButtonBackground = null;

    // 0x2d is 0x20|0x8|0x4|0x1, which covers every bit that needs a LiveData read. A click-only
    // change (0x10) skips this whole block.
    if ((dirtyFlags & 0x2dL) != 0) {

        // 0x29 is all|vm|status. For example, a loading change sets only 0x1: it passes 0x29 but
        // not 0x2c, so only the visibility is recomputed.
        if ((dirtyFlags & 0x29L) != 0) {
            LiveData<Boolean> vmStatus = null;
            if (vm != null) {
                // read vm.status
                vmStatus = vm.getLoading();
            }
            // Observes the LiveData under local id 0, so later changes come back through
            // onFieldChange. When vm is null, null is passed and the observer is dropped.
            updateLiveDataRegistration(0, vmStatus);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.status.getValue())
            boolean vmStatusValue = ViewDataBinding.safeUnbox(vmStatus != null ? vmStatus.getValue() : null);
            if((dirtyFlags & 0x29L) != 0) {
                if(vmStatusValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read vm.status ? View.VISIBLE : View.GONE
            vmStatusVisibility = vmStatusValue ? View.VISIBLE : View.GONE;
        }

        // 0x2c is all|vm|success.
        if ((dirtyFlags & 0x2cL) != 0) {
            LiveData<Boolean> vmEnabled = null;
            if (vm != null) {
                // read vm.enabled
                vmEnabled = vm.getSuccess();
            }
            updateLiveDataRegistration(2, vmEnabled);

            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enabled.getValue())
            vmEnabledValue = ViewDataBinding.safeUnbox(vmEnabled != null ? vmEnabled.getValue() : null);
            if((dirtyFlags & 0x2cL) != 0) {
                if(vmEnabledValue) {
                        dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                }
                if(vmEnabledValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read vm.enabled ? ic_log_out_select : ic_log_out_normal
            logOutIconBackground = AppCompatResources.getDrawable(mboundView3.getContext(),
                    vmEnabledValue ? com.garrilix.mycd.R.drawable.ic_log_out_select : com.garrilix.mycd.R.drawable.ic_log_out_normal);

            // read vm.enabled ? shape_bg_btn_ff2222 : shape_bg_btn_e0e0e0
            logOutButtonBackground = AppCompatResources.getDrawable(logOutButton.getContext(),
                    vmEnabledValue ? com.garrilix.mycd.R.drawable.shape_bg_btn_ff2222 : com.garrilix.mycd.R.drawable.shape_bg_btn_e0e0e0);
        }
    }
    // batch finished
    if ((dirtyFlags & 0x29L) != 0) {
        // Both views share one visibility: VISIBLE only when the loading value is true, otherwise
        // GONE.
        this.statusLayout.setVisibility(vmStatusVisibility);
        this.logOutButton.setVisibility(vmStatusVisibility);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView3, logOutIconBackground);
        ViewBindingAdapter.setBackground(this.logOutButton, logOutButtonBackground);
        // For example, a success value of true gives shape_bg_btn_ff2222, ic_log_out_select and an
        // enabled button.
        this.logOutButton.setEnabled(vmEnabledValue);
    }
    // The listeners are attached only on full invalidation because they never change; they read
    // proxyClick when clicked.
    if ((dirtyFlags & 0x20L) != 0) {
        this.mboundView3.setOnClickListener(mCallback1);
        this.logOutButton.setOnClickListener(mCallback2);
    }
    // Runs the included title bar's pending bindings in the same pass.
    executeBindingsOn(titleBar);
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.garrilix.mycd.ui.fragment.LogOutFragment.ProxyClick proxyClick = this.proxyClick;



        // proxyClick is copied into a local so the null check and the call use the same reference.
        // A null value means the click is ignored.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {



            proxyClick.toClearUser();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // proxyClick != null
        boolean proxyClickJavaLangObjectNull = false;
        // proxyClick
        com.garrilix.mycd.ui.fragment.LogOutFragment.ProxyClick proxyClick = this.proxyClick;



        // Same pattern as case 1: a null proxyClick means the icon click is ignored.
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {



            proxyClick.toggleAgreement();
        }
        break;
      }
    }
  }
}
