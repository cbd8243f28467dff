/*
 * Gives typed access to the views of the dialog_answer_home_sign_in layout: its containers, the
 * two grids, the close, coin and tip icons, the stroked title, and the reward and tip texts. It
 * also holds one bindable click handler. Callers get an instance through the static inflate or
 * bind methods, which hand the layout id to ViewDataBinding. They then call setClickHandler, whose
 * body lives in a concrete subclass because it is abstract here.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogAnswerHomeSignInBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout signInContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final GridView weekGrid;

  @NonNull
  public final GridView rewardGrid;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final StrokeTextView titleText;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final AppCompatTextView rewardText;

  @NonNull
  public final AppCompatImageView tipIcon;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * Holds the SignClickHandler passed to setClickHandler, kept under the name viewModel for the
   * concrete binding to use when wiring clicks.
   */
  @Bindable
  protected AnswerHomeSignInDialog.SignClickHandler viewModel;

  /**
   * Each view argument is already resolved from the inflated hierarchy; the fields assigned below
   * are final, so a binding never points at a different view later.
   */
  protected DialogAnswerHomeSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout signInContainer, ConstraintLayout contentLayout,
      FrameLayout bottomFrame, GridView weekGrid, GridView rewardGrid, AppCompatImageView closeIcon,
      AppCompatImageView imageView, StrokeTextView titleText, AppCompatImageView coinIcon,
      AppCompatTextView rewardText, TextView textView, AppCompatImageView tipIcon,
      AppCompatTextView tipText, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInContainer = signInContainer;
    this.contentLayout = contentLayout;
    this.bottomFrame = bottomFrame;
    this.weekGrid = weekGrid;
    this.rewardGrid = rewardGrid;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.coinIcon = coinIcon;
    this.rewardText = rewardText;
    this.tipIcon = tipIcon;
    this.tipText = tipText;
  }

  public abstract void setClickHandler(@Nullable AnswerHomeSignInDialog.SignClickHandler viewModel);

  @NonNull
  public static DialogAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and wraps it in the matching binding, passing the component
    // through to ViewDataBinding.
    return ViewDataBinding.<DialogAnswerHomeSignInBinding>inflateInternal(inflater, R.layout.dialog_answer_home_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout params and is left unattached.
    return ViewDataBinding.<DialogAnswerHomeSignInBinding>inflateInternal(inflater, R.layout.dialog_answer_home_sign_in, null, false, component);
  }

  public static DialogAnswerHomeSignInBinding bind(@NonNull View view) {
    // The overload below casts the result, so view is expected to be the root of this dialog's
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAnswerHomeSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binder choose the binding class for this layout before the cast.
    return (DialogAnswerHomeSignInBinding)bind(component, view, R.layout.dialog_answer_home_sign_in);
  }
}
