package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public abstract class ViewHomeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView topIconTwo;

  protected ViewHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView topIconTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIconTwo = topIconTwo;
  }

  @NonNull
  public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHomeTopBarBinding>inflateInternal(inflater, R.layout.view_home_top_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomeTopBarBinding bind(@NonNull View view) {
    return (ViewHomeTopBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_top_bar);
  }
}
