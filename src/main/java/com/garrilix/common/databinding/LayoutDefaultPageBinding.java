package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;

public abstract class LayoutDefaultPageBinding extends ViewDataBinding {
  @Bindable
  protected com.garrilix.common.network.Retryable mPageState;

  @Bindable
  protected com.garrilix.common.network.ApiResponse mPageHandler;

  @Bindable
  protected java.lang.String mErrorText;

  protected LayoutDefaultPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPageState(@Nullable com.garrilix.common.network.Retryable pageState);

  @Nullable
  public com.garrilix.common.network.Retryable getPageState() {
    return mPageState;
  }

  public abstract void setPageHandler(@Nullable com.garrilix.common.network.ApiResponse pageHandler);

  @Nullable
  public com.garrilix.common.network.ApiResponse getPageHandler() {
    return mPageHandler;
  }

  public abstract void setErrorText(@Nullable java.lang.String errorText);

  @Nullable
  public java.lang.String getErrorText() {
    return mErrorText;
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutDefaultPageBinding>inflateInternal(inflater, R.layout.layout_default_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDefaultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutDefaultPageBinding bind(@NonNull View view) {
    return (LayoutDefaultPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_default_page);
  }
}
