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

  @NonNull
  public final android.widget.ImageView coinIcon;

  @NonNull
  public final android.widget.ImageView musicIcon;

  @NonNull
  public final android.widget.ImageView ivSwitchBg;

  @NonNull
  public final android.widget.TextView stvRule;

  @NonNull
  public final android.widget.ImageView toTxIv;

  @NonNull
  public final android.widget.ImageView redPackIcon;

  @NonNull
  public final android.widget.TextView livesText;

  @NonNull
  public final android.widget.TextView withdrawText;

  @NonNull
  public final android.widget.TextView nextLiveText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout sjjsbLayout;

  protected ViewHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView topIconTwo,
      android.widget.ImageView coinIcon,
      android.widget.ImageView musicIcon,
      android.widget.ImageView ivSwitchBg,
      android.widget.TextView stvRule,
      android.widget.ImageView toTxIv,
      android.widget.ImageView redPackIcon,
      android.widget.TextView livesText,
      android.widget.TextView withdrawText,
      android.widget.TextView nextLiveText,
      androidx.constraintlayout.widget.ConstraintLayout sjjsbLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIconTwo = topIconTwo;
    this.coinIcon = coinIcon;
    this.musicIcon = musicIcon;
    this.ivSwitchBg = ivSwitchBg;
    this.stvRule = stvRule;
    this.toTxIv = toTxIv;
    this.redPackIcon = redPackIcon;
    this.livesText = livesText;
    this.withdrawText = withdrawText;
    this.nextLiveText = nextLiveText;
    this.sjjsbLayout = sjjsbLayout;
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
