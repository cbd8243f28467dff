/*
 * Declares the binding type for the dialog_answer_qy_sign_in layout: five of the layout's views as
 * public fields, a bindable SignInClickHandler in mListener, and an abstract setListener for the
 * concrete subclass. Each static bind and inflate method passes the layout id and a component to
 * ViewDataBinding and casts the result to this type, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog;

public abstract class DialogAnswerQySignInBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Handler the subclass reads on each click; null until setListener is called.
   */
  @Bindable
  protected AnswerQYSignInDialog.SignInClickHandler mListener;

  /**
   * Parameter order must match what the subclass passes from its bindings array; a mismatch hands
   * the wrong view to a field or fails the cast there.
   */
  protected DialogAnswerQySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSignList, FrameLayout adContainer, RecyclerView listOne,
      RecyclerView listTwo, AppCompatImageView ivBack, AppCompatImageView ivSignInBg,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
  }

  public static DialogAnswerQySignInBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnswerQySignInBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return (DialogAnswerQySignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_answer_qy_sign_in, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnswerQySignInBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, root only supplies layout params for the inflated root view.
    return (DialogAnswerQySignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_answer_qy_sign_in, root, attachToParent, component);
  }

  @Deprecated
  public static DialogAnswerQySignInBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogAnswerQySignInBinding)ViewDataBinding.bind(component, view, R.layout.dialog_answer_qy_sign_in);
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable AnswerQYSignInDialog.SignInClickHandler Listener);
}
