/*
 * Implements the charge-animation binding as a view lookup only. The constructor maps the three
 * slots of fragment_tool_charge_anim and hands the surface and image views to the base class.
 * There are no variables or observed fields, so the dirty flag only records whether the initial
 * bind has run.
 */
package com.garrilix.mycd.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.R;

public class FragmentToolChargeAnimBindingImpl extends FragmentToolChargeAnimBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0, the root FrameLayout, is found through its binding tag; slots 1 and 2 are found by
    // id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.videoSurfaceView, 1);
    sViewsWithIds.put(R.id.gifIv, 2);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  // General
  private long mDirtyFlags = -1L;

  public FragmentToolChargeAnimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentToolChargeAnimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means the binding observes nothing, so no change can make it dirty
    // after the first bind.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (SurfaceView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. hasPendingBindings reports true until executeBindings clears
        // it.
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push into the views, so a bind only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
