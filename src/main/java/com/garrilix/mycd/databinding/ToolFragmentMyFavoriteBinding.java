/*
 * Declares the typed binding for the favorites layout. A page indicator, a ViewPager2 and an
 * included white title bar binding are exposed as final fields, beside abstract setters for a view
 * model and a click proxy. All static inflate and bind overloads resolve to this one layout
 * resource. The short forms fill in DataBindingUtil's default component.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.library_mvvm.databinding.TitleBarWhiteBinding;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolMyFavoriteFragment;
import com.garrilix.mycd.viewmodel.ToolMyFavoriteViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentMyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * An included layout, so the field holds the child binding object rather than a view; the title
   * bar's views are reached through it.
   */
  @NonNull
  public final TitleBarWhiteBinding titleBar;

  /**
   * Parameter order differs from field order: the subclass passes the title bar first, then the
   * indicator, then the pager.
   */
  protected ToolFragmentMyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarWhiteBinding titleBar, MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
  }

  /**
   * No bindable field is declared for these values here, so storing and using them is left wholly
   * to the subclass.
   */
  public abstract void setViewModel(@Nullable ToolMyFavoriteViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolMyFavoriteFragment.FavoriteClickProxy proxyClick);

  @NonNull
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view unattached; root only contributes layout params.
    return ViewDataBinding.<ToolFragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.tool_fragment_my_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout params until added.
    return ViewDataBinding.<ToolFragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.tool_fragment_my_favorite, null, false, component);
  }

  public static ToolFragmentMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tool_fragment_my_favorite inflation; the generic result is cast
    // to this type.
    return (ToolFragmentMyFavoriteBinding)bind(component, view, R.layout.tool_fragment_my_favorite);
  }
}
