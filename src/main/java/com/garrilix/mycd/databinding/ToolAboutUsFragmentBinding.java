/*
 * Declares the data-binding base for tool_about_us_fragment. It exposes the included white title
 * bar, three item layouts and two text views, and holds a ToolAboutUsViewModel and a
 * ToolAboutUsFragment.ProxyClick as bindable variables. Its inflate and bind overloads all resolve
 * to ViewDataBinding with that layout id. Storing the variables and scheduling rebinds is left to
 * a concrete subclass through the abstract setters.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolAboutUsFragment;
import com.garrilix.mycd.viewmodel.ToolAboutUsViewModel;

public abstract class ToolAboutUsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  @NonNull
  public final LinearLayoutCompat itemLayout1;

  @NonNull
  public final LinearLayoutCompat itemLayout2;

  @NonNull
  public final LinearLayoutCompat itemLayout3;

  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @Bindable
  protected ToolAboutUsViewModel mViewModel;

  /**
   * Set through setProxyClick; the layout's click handlers read it.
   */
  @Bindable
  protected ToolAboutUsFragment.ProxyClick mProxyClick;

  /**
   * The subclass passes the views in this parameter order, so its arguments must stay aligned with
   * this signature.
   */
  protected ToolAboutUsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, TitleBarWhiteBinding titleBar, LinearLayoutCompat itemLayout1,
      LinearLayoutCompat itemLayout2, LinearLayoutCompat itemLayout3, ShapeLinearLayout rootLayout,
      TextView primaryTextView, TextView secondaryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.itemLayout1 = itemLayout1;
    this.itemLayout2 = itemLayout2;
    this.itemLayout3 = itemLayout3;
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
  }

  public abstract void setViewModel(@Nullable ToolAboutUsViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolAboutUsFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overloads that take an explicit
    // component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolAboutUsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, null and false are passed, so the view stays detached and gets no parent
    // layout params.
    return ViewDataBinding.<ToolAboutUsFragmentBinding>inflateInternal(inflater, R.layout.tool_about_us_fragment, null, false, component);
  }

  public static ToolAboutUsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolAboutUsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for an already inflated view, which must come from
    // tool_about_us_fragment.
    return (ToolAboutUsFragmentBinding)bind(component, view, R.layout.tool_about_us_fragment);
  }
}
