/*
 * Declares the data-binding base for the fragment_tool_charge_anim layout, which has no bindable
 * variables and exposes its SurfaceView as videoSurfaceView. All inflate and bind overloads end in
 * ViewDataBinding with that layout id. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.R;

public abstract class FragmentToolChargeAnimBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView videoSurfaceView;

  /**
   * _localFieldCount is the number of observed objects; the subclass passes 0.
   */
  protected FragmentToolChargeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gifIv, SurfaceView videoSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoSurfaceView = videoSurfaceView;
  }

  @NonNull
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. With false, root supplies only layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolChargeAnimBinding>inflateInternal(inflater, R.layout.fragment_tool_charge_anim, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation passes null and false, so the root view is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolChargeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentToolChargeAnimBinding>inflateInternal(inflater, R.layout.fragment_tool_charge_anim, null, false, component);
  }

  public static FragmentToolChargeAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolChargeAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for an already inflated view, which must come from
    // fragment_tool_charge_anim.
    return (FragmentToolChargeAnimBinding)bind(component, view, R.layout.fragment_tool_charge_anim);
  }
}
