/*
 * Gives typed access to the views of the dialog_limited_time_activity layout, plus one bindable
 * click-handler variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. When no component is given, the overloads pass
 * DataBindingUtil.getDefaultComponent(). The constructor fills the view fields once, from views
 * the implementing subclass finds in the inflated layout. The handler is supplied later through
 * setDialog.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;

public abstract class DialogLimitedTimeActivityBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatImageView helpButton;

    @NonNull
    public final ViewFlipper rollingInfo;

    /**
     * The implementing class reads this at click time, so a handler set after inflation still
     * receives clicks. It may be null.
     */
    @Bindable
    protected LimitedActivityDialog.ClickHandler dialog;

    /**
     * The subclass passes views taken from its mapped bindings array. _localFieldCount goes to the
     * superclass as the number of observable fields this binding tracks.
     */
    protected DialogLimitedTimeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               Guideline guideline, AppCompatImageView ivBg, AppCompatImageView closeButton,
                                               AppCompatTextView actionText, AppCompatImageView helpButton, ViewFlipper rollingInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.actionText = actionText;
        this.helpButton = helpButton;
        this.rollingInfo = rollingInfo;
    }

    /**
     * The implementation stores the handler, marks it dirty and requests a rebind. Null is
     * accepted.
     */
    public abstract void setDialog(@Nullable LimitedActivityDialog.ClickHandler dialog);

    @NonNull
    public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and returns a root that is not attached to any parent.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLimitedTimeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogLimitedTimeActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root. The cast holds because
        // this layout resolves to this class's implementation.
        return (DialogLimitedTimeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limited_time_activity, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogLimitedTimeActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return (DialogLimitedTimeActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_limited_time_activity, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from dialog_limited_time_activity, using the default component.
     */
    public static DialogLimitedTimeActivityBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLimitedTimeActivityBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogLimitedTimeActivityBinding) ViewDataBinding.bind(component, view, R.layout.dialog_limited_time_activity);
    }
}
