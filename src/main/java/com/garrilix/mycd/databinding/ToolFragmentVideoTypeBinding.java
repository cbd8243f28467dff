package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.mycd.R;

public abstract class ToolFragmentVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vpNews;

  @Bindable
  protected com.garrilix.mycd.viewmodel.ToolVideoTypeViewModel mVm;

  @Bindable
  protected com.garrilix.mycd.ui.fragment.ToolVideoTypeFragment.SearchOpener mClick;

  protected ToolFragmentVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flTranslucent,
      net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      androidx.viewpager2.widget.ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  public abstract void setVm(@Nullable com.garrilix.mycd.viewmodel.ToolVideoTypeViewModel vm);

  @Nullable
  public com.garrilix.mycd.viewmodel.ToolVideoTypeViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolVideoTypeFragment.SearchOpener click);

  @Nullable
  public com.garrilix.mycd.ui.fragment.ToolVideoTypeFragment.SearchOpener getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentVideoTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_video_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentVideoTypeBinding bind(@NonNull View view) {
    return (ToolFragmentVideoTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_video_type);
  }
}
