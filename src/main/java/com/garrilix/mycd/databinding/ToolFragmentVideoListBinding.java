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

public abstract class ToolFragmentVideoListBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Bindable
  protected com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel mVm;

  @Bindable
  protected com.garrilix.mycd.ui.fragment.ToolVideoListFragment.BackClickHandler mClick;

  protected ToolFragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel vm);

  @Nullable
  public com.garrilix.mycd.viewmodel.ToolVideoDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolVideoListFragment.BackClickHandler click);

  @Nullable
  public com.garrilix.mycd.ui.fragment.ToolVideoListFragment.BackClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ToolFragmentVideoListBinding>inflateInternal(inflater, R.layout.tool_fragment_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentVideoListBinding bind(@NonNull View view) {
    return (ToolFragmentVideoListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_video_list);
  }
}
