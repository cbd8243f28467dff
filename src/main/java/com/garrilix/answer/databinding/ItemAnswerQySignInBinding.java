/*
 * Declares the binding type for the item_answer_qy_sign_in layout: it exposes the root
 * ConstraintLayout and static inflate and bind helpers. The overloads that take no component use
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass this
 * layout's id to the binding library. ItemAnswerQySignInBindingImpl supplies the view mapping.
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

public abstract class ItemAnswerQySignInBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;




    /**
     * Takes the root plus two image views and two text views in slot order, but keeps only
     * rootLayout as a field.
     */
    protected ItemAnswerQySignInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, AppCompatImageView ivRedPocket
        , AppCompatImageView ivSignSuccess, AppCompatTextView tvDay, AppCompatTextView tvMoney
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lets the parent's layout params be applied
        // to the inflated view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_qy_sign_in, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller adds the view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_answer_qy_sign_in, null, false, component);
    }
    public static ItemAnswerQySignInBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAnswerQySignInBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for this layout id is cast to this type.
        return (ItemAnswerQySignInBinding)bind(component, view, R.layout.item_answer_qy_sign_in);
    }
}
