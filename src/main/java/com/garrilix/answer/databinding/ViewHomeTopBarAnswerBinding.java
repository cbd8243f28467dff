package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public abstract class ViewHomeTopBarAnswerBinding extends ViewDataBinding {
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

  protected ViewHomeTopBarAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ViewHomeTopBarAnswerBinding>inflateInternal(inflater, R.layout.view_home_top_bar_answer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomeTopBarAnswerBinding bind(@NonNull View view) {
    return (ViewHomeTopBarAnswerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_top_bar_answer);
  }
}
