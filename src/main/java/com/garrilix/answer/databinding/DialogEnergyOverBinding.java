/*
 * Abstract binding for the dialog_energy_over layout. It exposes the cancel image view and holds
 * one bindable click handler. Callers get an instance through the static inflate or bind helpers,
 * which resolve the layout through ViewDataBinding, and then pass a handler to setClickProxy so
 * the generated subclass can route clicks to it.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogEnergyOverBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatImageView ivCancel;

	@Bindable
	protected EnergyOverDialog.ClickHandler mClickProxy;

	protected DialogEnergyOverBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivCancel, AppCompatImageView ivEnergyOver, AppCompatTextView tvAddEnergyNum, StrokeTextView tvTitle) {
		super(_bindingComponent, _root, _localFieldCount);
		// ivCancel is the one view this class exposes to callers as a field.
		this.ivCancel = ivCancel;
	}

	/**
	 * The implementation stores the handler, sets dirty bit 0x1, notifies BR.CONTROLLER and
	 * requests a rebind; with null, clicks are ignored.
	 */
	public abstract void setClickProxy(@Nullable EnergyOverDialog.ClickHandler clickProxy);

	@NonNull
	public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<DialogEnergyOverBinding>inflateInternal(inflater, R.layout.dialog_energy_over, root, attachToRoot, component);
	}

	@NonNull
	public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses the default component and no parent container, so the root view comes back
		// unattached.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static DialogEnergyOverBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<DialogEnergyOverBinding>inflateInternal(inflater, R.layout.dialog_energy_over, null, false, component);
	}

	public static DialogEnergyOverBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DialogEnergyOverBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must come from dialog_energy_over for this cast to hold.
		return (DialogEnergyOverBinding)bind(component, view, R.layout.dialog_energy_over);
	}
}
