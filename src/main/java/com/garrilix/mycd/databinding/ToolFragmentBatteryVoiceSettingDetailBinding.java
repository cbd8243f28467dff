/*
 * Declares the typed data-binding handle for the battery voice setting detail layout. It exposes
 * two of the layout's views as final fields and two bindable variables, a view model and a click
 * proxy, whose setters a concrete subclass implements. Every inflate and bind overload resolves to
 * ViewDataBinding with the same layout resource. The overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingDetailFragment;
import com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingDetailViewModel;

/**
 * Abstract so a layout-specific subclass can own the dirty-flag tracking and view updates, while
 * callers hold only this type.
 */
public abstract class ToolFragmentBatteryVoiceSettingDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView actionButton;

  /**
   * Protected so only the subclass writes it; assigning through setViewModel is what sets the
   * dirty bit that makes executeBindings re-read loading.
   */
  @Bindable
  protected ToolBatteryVoiceSettingDetailViewModel viewModel;

  @Bindable
  protected ToolBatteryVoiceSettingDetailFragment.ProxyClick proxyClick;

  /**
   * The local field count goes straight to ViewDataBinding as the number of observable slots; the
   * subclass passes 1 for the one LiveData it watches.
   */
  protected ToolFragmentBatteryVoiceSettingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, ShapeTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(@Nullable ToolBatteryVoiceSettingDetailViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolBatteryVoiceSettingDetailFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolFragmentBatteryVoiceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers with no custom DataBindingComponent get the default one set on DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentBatteryVoiceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is not
    // yet added to it.
    return ViewDataBinding.<ToolFragmentBatteryVoiceSettingDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_battery_voice_setting_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentBatteryVoiceSettingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentBatteryVoiceSettingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view gets no container layout params until the caller
    // adds it somewhere.
    return ViewDataBinding.<ToolFragmentBatteryVoiceSettingDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_battery_voice_setting_detail, null, false, component);
  }

  public static ToolFragmentBatteryVoiceSettingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentBatteryVoiceSettingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root view of this layout; the result of the generic bind is cast to this
    // type.
    return (ToolFragmentBatteryVoiceSettingDetailBinding)bind(component, view, R.layout.tool_fragment_battery_voice_setting_detail);
  }
}
