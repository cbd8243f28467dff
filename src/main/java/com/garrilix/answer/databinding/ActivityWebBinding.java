/*
 * Declares the typed view holder for the activity_web layout. After inflation or binding, callers
 * reach the web view, the progress bar, the overlay frame, the content container and the two
 * included layouts (title bar and default page) through final fields. They push an error string
 * and a Retryable into the layout through the abstract setters. Every static inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_web, using the default binding component
 * unless one is passed in.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.databinding.LayoutBaseTitlebarBinding;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.Retryable;
import com.garrilix.common.webview.JLWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout translucentLayout;

  @NonNull
  public final LayoutDefaultPageBinding defaultPage;

  @NonNull
  public final LayoutBaseTitlebarBinding titlebar;

  @NonNull
  public final JLWebView webView;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Current value of the errorText layout variable; the concrete setter writes it and schedules a
   * rebind, so assign it through setErrorText rather than directly, or the views will not refresh.
   */
  @Bindable
  protected String errorText;

  /**
   * Current value of the userInfo layout variable, which the concrete binding hands to the default
   * page as its page state.
   */
  @Bindable
  protected Retryable userInfo;

  /**
   * _localFieldCount is the number of observed slots the concrete binding tracks; each view
   * argument arrives already resolved from the inflated hierarchy and is stored as given, so these
   * fields never change after construction.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout translucentLayout, LayoutDefaultPageBinding defaultPage,
      LayoutBaseTitlebarBinding titlebar, JLWebView webView, ProgressBar loadProgress,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.translucentLayout = translucentLayout;
    this.defaultPage = defaultPage;
    this.titlebar = titlebar;
    this.webView = webView;
    this.loadProgress = loadProgress;
    this.contentLayout = contentLayout;
  }

  public abstract void setErrorText(@Nullable String errorText);

  public abstract void setUserInfo(@Nullable Retryable userInfo);

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_web and wraps the result; with attachToRoot false, root only supplies
    // layout params and the new view is not added to it.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no parent layout params and is left
    // unattached.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_web hierarchy; the layout id tells the
    // binder which binding class to build.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
