/*
 * Abstract binding for the tool_fragment_video_detail layout: it exposes eleven of the layout's
 * views as public final fields and holds a bindable click proxy and view model, whose setters a
 * subclass implements. Instances come from the static inflate and bind methods. Each overload
 * without a component fills in DataBindingUtil's default component and delegates to the deprecated
 * variant, which passes R.layout.tool_fragment_video_detail to ViewDataBinding.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mvvm.widget.ScrollTextView;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.ToolVideoDetailFragment;
import com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel;

public abstract class ToolFragmentVideoDetailBinding extends ViewDataBinding {
  /**
   * The subclass's click listeners read this field at the moment of each click, so replacing it
   * takes effect without reattaching listeners.
   */
  @Bindable
  protected ToolVideoDetailFragment.ProxyClick mClickProxy;

  /**
   * Source of the LiveData that drive view visibility and the title text in the subclass.
   */
  @Bindable
  protected ToolVideoDetailViewModel mViewModel;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView collectButton;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView goodIcon;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final ImageView spitIv;

  @NonNull
  public final TextureView videoSurfaceView;

  @NonNull
  public final ScrollTextView videoTitle;

  /**
   * Takes the views the subclass has already found; the Guideline argument is not stored.
   */
  protected ToolFragmentVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, ImageView collectButton, LinearLayout commentLayout,
      LinearLayout downloadLayout, ImageView goodIcon, Guideline guide85,
      ConstraintLayout layoutToolbar, LinearLayout moreLayout, ConstraintLayout playLayout,
      ImageView spitIv, TextureView videoSurfaceView, ScrollTextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.collectButton = collectButton;
    this.commentLayout = commentLayout;
    this.downloadLayout = downloadLayout;
    this.goodIcon = goodIcon;
    this.layoutToolbar = layoutToolbar;
    this.moreLayout = moreLayout;
    this.playLayout = playLayout;
    this.spitIv = spitIv;
    this.videoSurfaceView = videoSurfaceView;
    this.videoTitle = videoTitle;
  }

  public abstract void setClickProxy(@Nullable ToolVideoDetailFragment.ProxyClick clickProxy);

  public abstract void setViewModel(@Nullable ToolVideoDetailViewModel viewModel);

  @NonNull
  public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ToolFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ToolFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_video_detail, null, false, component);
  }

  public static ToolFragmentVideoDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for the tool_fragment_video_detail layout id, so the view must
    // be that layout's root.
    return (ToolFragmentVideoDetailBinding)bind(component, view, R.layout.tool_fragment_video_detail);
  }
}
