/*
 * Declares the binding type for the dialog_answer_result layout, exposing twelve of its views as
 * public fields plus two bindable values: mType, an Integer that decides which result views show,
 * and mListener, a ResultClickHandler. The subclass supplies the views through the constructor and
 * implements setType and setListener. Static bind and inflate methods hand the layout id and a
 * component, defaulting to DataBindingUtil.getDefaultComponent(), to ViewDataBinding and cast the
 * result to this type.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogAnswerResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutSuccess;

  @NonNull
  public final ConstraintLayout layoutFailure;

  @NonNull
  public final AppCompatImageView ivRedPocketWelcome;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final StrokeTextView tvOpen;

  @NonNull
  public final StrokeTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final AppCompatTextView tvPassNumDes;

  @NonNull
  public final AppCompatTextView tvRentNum;

  @NonNull
  public final AppCompatTextView tvRegretFail;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineTwo;

  /**
   * May be null; the subclass unboxes null as 0 when binding.
   */
  @Bindable
  protected Integer mType;

  @Bindable
  protected AnswerResultDialog.ResultClickHandler mListener;

  /**
   * Views must arrive in exactly this order. tvRentNum is assigned from tvRestartNum and
   * tvRegretFail from tvRegretFailTitle, so those field names differ from the parameters that feed
   * them.
   */
  protected DialogAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutSuccess, ConstraintLayout layoutFailure,
      AppCompatImageView ivRedPocketWelcome, AppCompatImageView ivClose, AppCompatImageView ivQm,
      StrokeTextView tvOpen, StrokeTextView tvShare, AppCompatTextView tvTotalNum,
      AppCompatTextView tvPassNumDes, AppCompatTextView tvRestartDes,
      AppCompatTextView tvRestartNum, AppCompatTextView tvSuccess,
      AppCompatTextView tvRegretFailTitle, View vLine, View vLineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSuccess = layoutSuccess;
    this.layoutFailure = layoutFailure;
    this.ivRedPocketWelcome = ivRedPocketWelcome;
    this.ivClose = ivClose;
    this.tvOpen = tvOpen;
    this.tvShare = tvShare;
    this.tvTotalNum = tvTotalNum;
    this.tvPassNumDes = tvPassNumDes;
    this.tvRentNum = tvRestartNum;
    this.tvRegretFail = tvRegretFailTitle;
    this.vLine = vLine;
    this.vLineTwo = vLineTwo;
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static DialogAnswerResultBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflateWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAnswerResultBinding inflateDetachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return (DialogAnswerResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_answer_result, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogAnswerResultBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    // With attachToParent false, root only provides layout params for the inflated root.
    return (DialogAnswerResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_answer_result, root, attachToParent, component);
  }

  @Deprecated
  public static DialogAnswerResultBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogAnswerResultBinding)ViewDataBinding.bind(component, view, R.layout.dialog_answer_result);
  }

  @Nullable
  public Integer getType() {
    // Returns the last value passed to setType, or null if none was set.
    return mType;
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateDetachedWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The subclass stores the value, marks the type bit dirty and requests a rebind.
   */
  public abstract void setType(@Nullable Integer Type);

  public abstract void setListener(@Nullable AnswerResultDialog.ResultClickHandler Listener);
}
