/*
 * Declares the view fields and bindable variables for the security verification dialog layout,
 * along with static factories that inflate it or bind to it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with layout dialog_security_verification.
 * DialogSecurityVerificationBindingImpl fills the fields and implements the two abstract setters.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogSecurityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etVerifyCode;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final StrokeTextView tvCancel;

  @NonNull
  public final StrokeTextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvCountDownNum;

  /**
   * Set through setViewModel; the subclass reads the phone and code text from it and writes typed
   * text back into it.
   */
  @Bindable
  protected AnswerHomeViewModel mViewModel;

  /**
   * Click handler for the dialog's buttons; while it is null, clicks do nothing in the subclass.
   */
  @Bindable
  protected SecurityVerificationDialog.ClickHandler mListener;

  /**
   * Views arrive in the order the subclass takes them from its bindings array; _localFieldCount is
   * the number of observable slots the subclass tracks.
   */
  protected DialogSecurityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etPhone, AppCompatEditText etVerifyCode,
      AppCompatImageView ivBg, AppCompatImageView ivClose, LinearLayoutCompat llInputMobile,
      StrokeTextView tvCancel, StrokeTextView tvSubmit, AppCompatTextView tvCountDownNum,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvCountDownNum = tvCountDownNum;
  }

  public abstract void setViewModel(@Nullable AnswerHomeViewModel viewModel);

  public abstract void setListener(@Nullable SecurityVerificationDialog.ClickHandler listener);

  /**
   * Uses the default DataBindingComponent; root and attachToRoot have their usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSecurityVerificationBinding>inflateInternal(inflater, R.layout.dialog_security_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSecurityVerificationBinding>inflateInternal(inflater, R.layout.dialog_security_verification, null, false, component);
  }

  /**
   * Binds to a view that was already inflated from dialog_security_verification.
   */
  public static DialogSecurityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecurityVerificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSecurityVerificationBinding)bind(component, view, R.layout.dialog_security_verification);
  }
}
