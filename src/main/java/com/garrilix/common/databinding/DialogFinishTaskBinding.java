/*
 * Declares the data-binding type for the dialog_finish_task layout, with two bindable variables,
 * clickHandler and type, that a subclass pushes into the views. The static inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the overloads
 * that take one. Those overloads either inflate the layout or attach to an existing view, and
 * return the binding. Callers set the variables through the abstract setters so that the subclass
 * can mark them changed and rebind.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;
import com.garrilix.common.dialog.FinishTaskDialog;

public abstract class DialogFinishTaskBinding extends ViewDataBinding {

    @NonNull
    public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public Integer getType() {
        return type;
    }

    public abstract void setClickHandler(@Nullable com.garrilix.common.dialog.FinishTaskDialog.ClickHandler clickHandler);

    public static DialogFinishTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is the number of observable fields the binding tracks; clMain is the view
     * with that id, which the subclass passes in from its mapped views.
     */
    protected DialogFinishTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMain) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFinishTaskBinding>inflateInternal(inflater, R.layout.dialog_finish_task, root, attachToRoot, component);
    }

    public abstract void setType(@Nullable Integer type);

    @Deprecated
    @NonNull
    public static DialogFinishTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFinishTaskBinding>inflateInternal(inflater, R.layout.dialog_finish_task, null, false, component);
    }

    @Deprecated
    public static DialogFinishTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFinishTaskBinding)bind(component, view, R.layout.dialog_finish_task);
    }

    /**
     * The subclass reads this at click time, so while it is null the dialog's clicks do nothing.
     */
    @Bindable
    protected @Nullable FinishTaskDialog.ClickHandler clickHandler;

    @Bindable
    protected @Nullable Integer type;

}
