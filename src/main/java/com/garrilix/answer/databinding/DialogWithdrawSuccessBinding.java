/*
 * Declares the abstract binding for the withdraw-success dialog layout, with static inflate and
 * bind factories that all resolve to R.layout.dialog_withdraw_success. It declares no view fields
 * and no bindable values. The binding therefore serves to inflate or attach the layout, and
 * callers reach its views through the root that ViewDataBinding provides.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {
  protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, AppCompatImageView ivClose, AppCompatImageView ivRedPocket,
      AppCompatTextView tvTitle, AppCompatTextView tvWithdrawNum,
      AppCompatTextView tvWithdrawTip) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to add the root view.
   */
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal builds for this layout.
    return (DialogWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_withdraw_success, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogWithdrawSuccessBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_withdraw_success, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component.
   */
  public static DialogWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithdrawSuccessBinding)bind(component, view, R.layout.dialog_withdraw_success);
  }
}
