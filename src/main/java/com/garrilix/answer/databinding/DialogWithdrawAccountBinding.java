/*
 * Declares the abstract binding for the withdraw-account dialog layout. It exposes six views as
 * public final fields and holds two bindable values, an ActionHandler and a nullable Integer pay
 * type, which a subclass sets through the abstract setters. Static inflate and bind factories all
 * resolve to R.layout.dialog_withdraw_account with a binding component. Callers obtain the binding
 * from a factory, then call both setters, and the concrete subclass turns them into view updates.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog;

public abstract class DialogWithdrawAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvMoney;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Protected so the subclass can read it when a click arrives; it changes only through
   * setDialogCallback.
   */
  @Bindable
  protected WithdrawAccountDialog.ActionHandler mDialogCallback;

  /**
   * Read by DialogWithdrawAccountBindingImpl, where 1 selects icon_wechat and null or any other
   * value selects icon_alipay.
   */
  @Bindable
  protected Integer mPayType;

  /**
   * The subclass passes 0 as _localFieldCount because it tracks no observable fields. The views
   * arrive in this exact parameter order.
   */
  protected DialogWithdrawAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBackground, AppCompatImageView ivBottomBg, AppCompatImageView ivClose,
      AppCompatTextView tvConfirm, AppCompatTextView tvDescription, AppCompatTextView tvTitle,
      AppCompatTextView tvTitleTwo, AppCompatTextView tvMoney, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
  }

  public abstract void setDialogCallback(@Nullable WithdrawAccountDialog.ActionHandler dialogCallback);

  public abstract void setPayType(@Nullable Integer payType);

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static DialogWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for this layout, which is cast to this type.
    return (DialogWithdrawAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_withdraw_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWithdrawAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogWithdrawAccountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_withdraw_account, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static DialogWithdrawAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWithdrawAccountBinding)bind(component, view, R.layout.dialog_withdraw_account);
  }
}
