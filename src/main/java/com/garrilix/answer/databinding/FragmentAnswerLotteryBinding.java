/*
 * Declares the abstract binding for the answer-lottery fragment layout. It exposes nine views as
 * public final fields and holds a bindable AnswerLotteryViewModel and AnswerLotteryFragment, which
 * a subclass receives through the two abstract setters. Static inflate and bind factories resolve
 * to R.layout.fragment_answer_lottery. Callers obtain the binding from a factory, set the view
 * model and fragment, and then reach the wheel, pointer, prize text and containers through the
 * fields.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment;
import com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel;
import com.garrilix.common.widget.StrokeTextView;
import com.garrilix.common.widget.wheelsurfview.WheelSurfView;

public abstract class FragmentAnswerLotteryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnswerContainer;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final StrokeTextView tvPrize;

  @NonNull
  public final FrameLayout flWheelContainer;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final ImageView ivLotteryIcon;

  @NonNull
  public final ShapeTextView anchorView;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Protected so a subclass can read it; it is set through setViewModel.
   */
  @Bindable
  protected AnswerLotteryViewModel viewModel;

  /**
   * Protected like viewModel and set through setFragment.
   */
  @Bindable
  protected AnswerLotteryFragment fragment;

  /**
   * The parameters are positional, and the field names do not all follow the parameter names:
   * ivLotteryIcon is filled from ivSpare and anchorView from shapeTextSpare. A caller must pass
   * the views in exactly this order for each field to hold the intended view.
   */
  protected FragmentAnswerLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnswerContainer, ImageView ivBackground, StrokeTextView tvPrize,
      FrameLayout flWheelContainer, RelativeLayout rlRoot, ImageView ivSpare,
      ShapeTextView shapeTextSpare, TextView textSpare, ImageView ivPointer,
      WheelSurfView wheelSurfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnswerContainer = flAnswerContainer;
    this.ivBackground = ivBackground;
    this.tvPrize = tvPrize;
    this.flWheelContainer = flWheelContainer;
    this.rlRoot = rlRoot;
    this.ivPointer = ivPointer;
    this.ivLotteryIcon = ivSpare;
    this.anchorView = shapeTextSpare;
    this.wheelSurfView = wheelSurfView;
  }

  /**
   * Abstract, so the view model reaches the layout only through a concrete subclass's
   * implementation.
   */
  public abstract void setViewModel(@Nullable AnswerLotteryViewModel viewModel);

  public abstract void setFragment(@Nullable AnswerLotteryFragment fragment);

  /**
   * Uses the default binding component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller attaches the root view.
   */
  @NonNull
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the binding that inflateInternal builds for this layout.
    return (FragmentAnswerLotteryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_answer_lottery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAnswerLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAnswerLotteryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_answer_lottery, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentAnswerLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnswerLotteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAnswerLotteryBinding)bind(component, view, R.layout.fragment_answer_lottery);
  }
}
