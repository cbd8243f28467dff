/*
 * Binds the dialog_challenge_withdraw layout. Every static inflate and bind helper hands that
 * layout id to ViewDataBinding and returns the result as this abstract type. The shorter overloads
 * fill in DataBindingUtil's default component and then delegate to the deprecated overloads that
 * take a component explicitly.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.widget.TextProgressBar;

public abstract class DialogChallengeWithdrawBinding extends ViewDataBinding {
	/**
	 * The subclass casts these views out of its bindings array and passes them here; the base
	 * class receives only the component, the root and the count of observed fields.
	 */
	protected DialogChallengeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatImageView ivRedPocket, TextProgressBar tpbPassNum, AppCompatTextView tvTitle, AppCompatTextView tvWithdrawNum, AppCompatTextView tvWithdrawTip) {
		super(_bindingComponent, _root, _localFieldCount);
	}

	@NonNull
	public static DialogChallengeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Forwards with the default binding component, so callers never pass the component
		// themselves.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogChallengeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// Following LayoutInflater's rules, attachToRoot has an effect only when root is non-null.
		return ViewDataBinding.<DialogChallengeWithdrawBinding>inflateInternal(inflater, R.layout.dialog_challenge_withdraw, root, attachToRoot, component);
	}

	@NonNull
	public static DialogChallengeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogChallengeWithdrawBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// With no parent, the returned root view is detached and its layout params are not
		// resolved against a container.
		return ViewDataBinding.<DialogChallengeWithdrawBinding>inflateInternal(inflater, R.layout.dialog_challenge_withdraw, null, false, component);
	}

	public static DialogChallengeWithdrawBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogChallengeWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must have been inflated from dialog_challenge_withdraw; the layout id decides
		// which binding class is built, and the cast expects that class.
		return (DialogChallengeWithdrawBinding)bind(component, view, R.layout.dialog_challenge_withdraw);
	}
}
