/*
 * Declares the view handles and bindable variables for the withdraw-way selection dialog layout,
 * plus static factories that inflate that layout or attach to a view already inflated from it. A
 * concrete subclass supplies setType and setHandler. Callers obtain an instance through inflate or
 * bind, then set the click handler and the selected type so the layout can redraw. getType returns
 * whatever the setter last stored, including null.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogSelectWithdrawWayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final StrokeTextView confirmText;

  @NonNull
  public final ConstraintLayout wechatLayout;

  /**
   * Read by the concrete binding at the moment a click happens, so it can be replaced after
   * inflation without rebinding any view.
   */
  @Bindable
  protected SelectWithdrawWayDialog.ClickHandler mHandler;

  /**
   * Boxed selection code that may be null; the concrete binding treats null as 0 when it picks the
   * option backgrounds.
   */
  @Bindable
  protected Integer mType;

  protected DialogSelectWithdrawWayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout alipayLayout, ConstraintLayout wechatLayout, StrokeTextView confirmText,
      StrokeTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayLayout = alipayLayout;
    this.wechatLayout = wechatLayout;
    this.confirmText = confirmText;
  }

  public abstract void setType(@Nullable Integer type);

  @Nullable
  public Integer getType() {
    return mType;
  }

  public abstract void setHandler(@Nullable SelectWithdrawWayDialog.ClickHandler handler);

  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, so most callers never need the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectWithdrawWayBinding>inflateInternal(inflater, R.layout.dialog_select_withdraw_way, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectWithdrawWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogSelectWithdrawWayBinding>inflateInternal(inflater, R.layout.dialog_select_withdraw_way, null, false, component);
  }

  public static DialogSelectWithdrawWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectWithdrawWayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type for this layout id, hence the cast.
    return (DialogSelectWithdrawWayBinding)bind(component, view, R.layout.dialog_select_withdraw_way);
  }
}
