/*
 * Declares the favorite-video layout's binding type, which exposes its one video list view and
 * offers inflate and bind entry points for tool_fargment_favorite_video, both with and without an
 * explicit binding component.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolFavoriteVideoFragment;
import com.garrilix.mycd.viewmodel.ToolFavoriteVideoViewModel;

public abstract class ToolFargmentFavoriteVideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoList;

  protected ToolFargmentFavoriteVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    // videoList is the only view this binding exposes.
    this.videoList = videoList;
  }

  public abstract void setModel(@Nullable ToolFavoriteVideoViewModel model);

  public abstract void setClick(@Nullable ToolFavoriteVideoFragment.ProxyClick click);

  @NonNull
  public static ToolFargmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFargmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. When attachToRoot is true, the result is added
    // to root.
    return ViewDataBinding.<ToolFargmentFavoriteVideoBinding>inflateInternal(inflater, R.layout.tool_fargment_favorite_video, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFargmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFargmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ToolFargmentFavoriteVideoBinding>inflateInternal(inflater, R.layout.tool_fargment_favorite_video, null, false, component);
  }

  public static ToolFargmentFavoriteVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFargmentFavoriteVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The layout id is what ties the result to this
    // type.
    return (ToolFargmentFavoriteVideoBinding)bind(component, view, R.layout.tool_fargment_favorite_video);
  }
}
