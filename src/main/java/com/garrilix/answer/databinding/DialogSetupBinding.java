/*
 * Declares the view handles and bindable variables for the settings dialog layout, with static
 * factories that inflate it or bind a view already inflated from it. A concrete subclass
 * implements the two setters. Callers supply a click handler and an open flag; the flag decides
 * the text and top icon of the voice view.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.SetupDialog;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogSetupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView voiceText;

  /**
   * Kept for the concrete binding, which reads it each time a click arrives.
   */
  @Bindable
  protected SetupDialog.ClickHandler mHandler;

  /**
   * Stored by setVoiceEnabled; the concrete binding treats null as false when it draws the voice
   * text.
   */
  @Bindable
  protected Boolean mIsOpen;

  protected DialogSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionText, AppCompatTextView voiceText, StrokeTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.voiceText = voiceText;
  }

  public abstract void setVoiceEnabled(@Nullable Boolean isOpen);

  public abstract void setHandler(@Nullable SetupDialog.ClickHandler handler);

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the root view itself.
    return ViewDataBinding.<DialogSetupBinding>inflateInternal(inflater, R.layout.dialog_setup, null, false, component);
  }

  public static DialogSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type for this layout id, hence the cast.
    return (DialogSetupBinding)bind(component, view, R.layout.dialog_setup);
  }
}
