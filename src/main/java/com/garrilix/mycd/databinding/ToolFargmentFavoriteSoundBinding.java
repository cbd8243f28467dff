/*
 * Declares the favorite-sound layout's binding type, which exposes its one music list view and
 * offers inflate and bind entry points for tool_fargment_favorite_sound, both with and without an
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
import com.garrilix.mycd.ui.fragment.ToolFavoriteSoundFragment;
import com.garrilix.mycd.viewmodel.ToolFavoriteSoundViewModel;

public abstract class ToolFargmentFavoriteSoundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView musicList;

  protected ToolFargmentFavoriteSoundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView musicList) {
    super(_bindingComponent, _root, _localFieldCount);
    // musicList is the only view this binding exposes.
    this.musicList = musicList;
  }

  public abstract void setModel(@Nullable ToolFavoriteSoundViewModel model);

  public abstract void setClick(@Nullable ToolFavoriteSoundFragment.ProxyClick click);

  @NonNull
  public static ToolFargmentFavoriteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFargmentFavoriteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFargmentFavoriteSoundBinding>inflateInternal(inflater, R.layout.tool_fargment_favorite_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFargmentFavoriteSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFargmentFavoriteSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ToolFargmentFavoriteSoundBinding>inflateInternal(inflater, R.layout.tool_fargment_favorite_sound, null, false, component);
  }

  public static ToolFargmentFavoriteSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFargmentFavoriteSoundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout. The layout id is what ties the result to this
    // type.
    return (ToolFargmentFavoriteSoundBinding)bind(component, view, R.layout.tool_fargment_favorite_sound);
  }
}
