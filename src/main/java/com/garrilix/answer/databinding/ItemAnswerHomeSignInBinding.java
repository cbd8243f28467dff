/*
 * Declares the binding type for the item_answer_home_sign_in layout: it keeps the root
 * ConstraintLayout as a field and offers static inflate and bind helpers. The helpers without a
 * component argument fill in DataBindingUtil's default component and pass through to the
 * deprecated overloads. Those hand the layout id to the binding library. The view wiring itself is
 * in ItemAnswerHomeSignInBindingImpl.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;

public abstract class ItemAnswerHomeSignInBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;




    /**
     * The two image views and two text views are accepted in the layout's slot order, but only
     * rootLayout is kept; the local field count goes straight to ViewDataBinding.
     */
    protected ItemAnswerHomeSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView ivRedPocket
        , AppCompatImageView ivSignSuccess, AppCompatTextView tvDay, AppCompatTextView tvMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_home_sign_in, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAnswerHomeSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent the inflated view is not attached, and no parent layout params are
        // applied to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_home_sign_in, null, false, component);
    }
    public static ItemAnswerHomeSignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnswerHomeSignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding for the given layout id, which is cast to this type.
        return (ItemAnswerHomeSignInBinding)bind(component, view, R.layout.item_answer_home_sign_in);
    }
}
