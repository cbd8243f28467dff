/*
 * Declares the data-binding base for the fragment_log_out layout. It holds the included title bar,
 * the status layout, the log-out button and the JLWebView, plus two bindable variables: a
 * LogOutViewModel and a LogOutFragment.ProxyClick. Every inflate and bind overload ends in
 * ViewDataBinding with that layout id. A concrete subclass such as FragmentLogOutBindingImpl fills
 * the fields and turns variable changes into view updates.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarBinding;
import com.garrilix.common.webview.JLWebView;
import com.garrilix.mycd.R;
import com.garrilix.mycd.ui.fragment.LogOutFragment;
import com.garrilix.mycd.viewmodel.LogOutViewModel;

public abstract class FragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView logOutButton;

  @NonNull
  public final JLWebView webView;

  @Bindable
  protected LogOutViewModel viewModel;

  @Bindable
  protected LogOutFragment.ProxyClick proxyClick;

  /**
   * The view fields are final, so the subclass must pass the views it found in the layout here.
   * _localFieldCount is the number of observed objects the binding tracks.
   */
  protected FragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBinding titleBar, LinearLayout statusLayout, TextView logOutButton, JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.statusLayout = statusLayout;
    this.logOutButton = logOutButton;
    this.webView = webView;
  }

  /**
   * The setters are abstract so that the implementation can mark its dirty bits and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable LogOutViewModel viewModel);

  public abstract void setProxyClick(@Nullable LogOutFragment.ProxyClick proxyClick);

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent; the overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation passes null and false, so the root view is not attached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLogOutBinding>inflateInternal(inflater, R.layout.fragment_log_out, null, false, component);
  }

  public static FragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for an already inflated view, so the view must come from
    // fragment_log_out.
    return (FragmentLogOutBinding)bind(component, view, R.layout.fragment_log_out);
  }
}
