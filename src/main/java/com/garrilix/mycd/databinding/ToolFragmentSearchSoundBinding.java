/*
 * Declares the typed binding for the sound search layout. Ten of the layout's views become final
 * fields the fragment can use directly. Two bindable fields hold a search view model and a click
 * proxy, set through abstract setters. The constructor is handed fourteen views by the subclass
 * and keeps ten as fields. The static inflate and bind overloads all resolve to the same layout
 * resource, with the short forms supplying DataBindingUtil's default component.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.donkingliang.labels.LabelsView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolSearchSoundFragment;
import com.garrilix.mycd.viewmodel.SearchSoundViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentSearchSoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ShapeConstraintLayout shapeLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Protected, so only the subclass writes it, through setViewModel.
   */
  @Bindable
  protected SearchSoundViewModel mViewModel;

  /**
   * Set through setProxyClick; null is accepted by the abstract setter's contract.
   */
  @Bindable
  protected ToolSearchSoundFragment.ProxyClick mProxyClick;

  /**
   * Arguments are matched by position, and several share a type (two ShapeConstraintLayouts, two
   * ConstraintLayouts, two TextViews), so a swapped call from the subclass would still compile and
   * wire the wrong views.
   */
  protected ToolFragmentSearchSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout shapeContainer, ConstraintLayout constraintLayout, ShapeConstraintLayout shapeLayout,
      ConstraintLayout secondaryLayout, EditText searchInput, AppCompatImageView imageView, ImageView iconView,
      LabelsView labelsView, MagicIndicator magicIndicator, RecyclerView recyclerView, TextView tvSearch,
      TitleBar titleBar, TextView textView3, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.shapeLayout = shapeLayout;
    this.secondaryLayout = secondaryLayout;
    this.searchInput = searchInput;
    this.imageView = imageView;
    this.labelsView = labelsView;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SearchSoundViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolSearchSoundFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolFragmentSearchSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSearchSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the new view unattached; root only contributes layout params.
    return ViewDataBinding.<ToolFragmentSearchSoundBinding>inflateInternal(inflater, R.layout.tool_fragment_search_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentSearchSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentSearchSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view has no container layout params until the caller adds it.
    return ViewDataBinding.<ToolFragmentSearchSoundBinding>inflateInternal(inflater, R.layout.tool_fragment_search_sound, null, false, component);
  }

  public static ToolFragmentSearchSoundBinding bind(@NonNull View view) {
    // Falls back to the default component, which may be null when none was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentSearchSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tool_fragment_search_sound inflation; the generic result is cast
    // to this type.
    return (ToolFragmentSearchSoundBinding)bind(component, view, R.layout.tool_fragment_search_sound);
  }
}
