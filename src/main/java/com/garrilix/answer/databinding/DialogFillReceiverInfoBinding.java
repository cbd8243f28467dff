/*
 * Abstract binding for the dialog_fill_receiver_info layout. It exposes three edit texts, a close
 * image and a submit text view as public fields, and declares two bindable variables: a click
 * listener and an AnswerHomeViewModel. Subclasses implement the two setters. Callers get an
 * instance through the static inflate and bind helpers, which pass the layout id to
 * ViewDataBinding and cast the result.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogFillReceiverInfoBinding extends ViewDataBinding {
	/**
	 * Receives the etName argument.
	 */
	@NonNull
	public final AppCompatEditText thirdEdit;

	/**
	 * Receives the etPhone argument.
	 */
	@NonNull
	public final AppCompatEditText secondEdit;

	/**
	 * Receives the etAddress argument.
	 */
	@NonNull
	public final AppCompatEditText firstEdit;

	/**
	 * Receives the ivClose argument.
	 */
	@NonNull
	public final AppCompatImageView closeView;

	/**
	 * Receives the tvSubmit argument.
	 */
	@NonNull
	public final StrokeTextView submitView;

	/**
	 * Holds no listener until a subclass setter assigns one.
	 */
	@Bindable
	protected FillReceiverInfoDialog.ClickHandler mFillReceiverListener;

	@Bindable
	protected AnswerHomeViewModel mViewModel;

	/**
	 * Stores five of the passed views: etName as thirdEdit, etPhone as secondEdit, etAddress as
	 * firstEdit, ivClose as closeView and tvSubmit as submitView; the icon, title and label views
	 * go only to the generated subclass's call.
	 */
	protected DialogFillReceiverInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText etName, AppCompatEditText etPhone, AppCompatEditText etAddress, AppCompatImageView ivIcon, AppCompatImageView ivClose, StrokeTextView tvSubmit, AppCompatTextView tvTitle, AppCompatTextView tvPhoneLabel, AppCompatTextView tvAddressLabel) {
		super(_bindingComponent, _root, _localFieldCount);
		this.thirdEdit = etName;
		this.secondEdit = etPhone;
		this.firstEdit = etAddress;
		this.closeView = ivClose;
		this.submitView = tvSubmit;
	}

	/**
	 * Null is accepted, according to the annotation.
	 */
	public abstract void setFillReceiverListener(@Nullable FillReceiverInfoDialog.ClickHandler clickProxy);

	/**
	 * Null is accepted, according to the annotation; the subclass decides how the view model
	 * reaches the layout.
	 */
	public abstract void setViewModel(@Nullable AnswerHomeViewModel viewModel);

	@NonNull
	public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Fills in the default binding component before delegating.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// As with LayoutInflater, attachToRoot has an effect only when root is non-null.
		return ViewDataBinding.<DialogFillReceiverInfoBinding>inflateInternal(inflater, R.layout.dialog_fill_receiver_info, root, attachToRoot, component);
	}

	@NonNull
	public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogFillReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		// Inflates with no parent, so the returned root is detached.
		return ViewDataBinding.<DialogFillReceiverInfoBinding>inflateInternal(inflater, R.layout.dialog_fill_receiver_info, null, false, component);
	}

	public static DialogFillReceiverInfoBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogFillReceiverInfoBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from dialog_fill_receiver_info for this cast to hold.
		return (DialogFillReceiverInfoBinding)bind(component, view, R.layout.dialog_fill_receiver_info);
	}
}
