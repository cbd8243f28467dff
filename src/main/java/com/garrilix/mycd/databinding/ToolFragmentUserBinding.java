/*
 * Abstract data-binding class for the tool_fragment_user layout: it holds the layout's views as
 * public final fields and a bindable view model, and leaves the setters for the view model and
 * click handler to a subclass. Instances come only from the static inflate and bind methods. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin, which hands R.layout.tool_fragment_user to ViewDataBinding.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolUserFragment;
import com.garrilix.mycd.viewmodel.ToolUserViewModel;

public abstract class ToolFragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final RecyclerView moreList;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View dividerView;

  /**
   * Written by the subclass's setViewModel, which also sets a dirty bit, notifies BR.vm and
   * schedules a rebind.
   */
  @Bindable
  protected ToolUserViewModel viewModel;

  /**
   * Takes the views the subclass has already looked up. The image view passed as backIcon2 is the
   * one stored in backIcon, and the first image view and the ShapeFrameLayout are not kept as
   * fields.
   */
  protected ToolFragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, FrameLayout translucentLayout, AppCompatImageView backIcon2,
      RecyclerView moreList, RecyclerView userList, ShapeFrameLayout shapeFrameLayout,
      TextView nameText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon2;
    this.translucentLayout = translucentLayout;
    this.moreList = moreList;
    this.userList = userList;
    this.nameText = nameText;
    this.dividerView = dividerView;
  }

  public abstract void setClickHandler(@Nullable ToolUserFragment.BasePresenter click);

  public abstract void setViewModel(@Nullable ToolUserViewModel viewModel);

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ToolFragmentUserBinding>inflateInternal(inflater, R.layout.tool_fragment_user, null, false, component);
  }

  public static ToolFragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tool_fragment_user layout, because the cast relies on the
    // binding found for that layout id being of this type.
    return (ToolFragmentUserBinding)bind(component, view, R.layout.tool_fragment_user);
  }
}
