/*
 * Declares the charge-video layout's binding type: it holds a frame container, the included title
 * bar binding and a video list, and it offers inflate and bind entry points for the
 * tool_fargment_charge_video layout.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolChargeVideoFragment;
import com.garrilix.mycd.viewmodel.ToolChargeVideoViewModel;

public abstract class ToolFargmentChargeVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final RecyclerView videoList;

  protected ToolFargmentChargeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, TitleBarWhiteBinding titleBar, RecyclerView videoList) {
    // The local field count is supplied by the concrete binding and sizes the change-listener
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.titleBar = titleBar;
    this.videoList = videoList;
  }

  public abstract void setModel(@Nullable ToolChargeVideoViewModel model);

  public abstract void setClick(@Nullable ToolChargeVideoFragment.ProxyClick click);

  @NonNull
  public static ToolFargmentChargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFargmentChargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the result is added
    // to root.
    return ViewDataBinding.<ToolFargmentChargeVideoBinding>inflateInternal(inflater, R.layout.tool_fargment_charge_video, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFargmentChargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFargmentChargeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ToolFargmentChargeVideoBinding>inflateInternal(inflater, R.layout.tool_fargment_charge_video, null, false, component);
  }

  public static ToolFargmentChargeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFargmentChargeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout. The cast holds because the layout id selects
    // this binding type.
    return (ToolFargmentChargeVideoBinding)bind(component, view, R.layout.tool_fargment_charge_video);
  }
}
