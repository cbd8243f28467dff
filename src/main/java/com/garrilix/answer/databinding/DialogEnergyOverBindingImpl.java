/*
 * Concrete binding for the energy-over dialog; it wires two image views to one shared click
 * callback. The constructor maps six views, creates two BindingClickListener objects with ids 1
 * and 2, and requests a full rebind, and executeBindings attaches the listeners on that pass. Each
 * click reaches _internalCallbackOnClick, which reads the current handler and dispatches by
 * listener id, so the handler may be set before or after the first bind.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog;
import com.garrilix.common.widget.StrokeTextView;

import unnamed.BindingClickListener;

public class DialogEnergyOverBindingImpl extends DialogEnergyOverBinding implements BindingClickListener.BindingClickCallback {
	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// These are slots 3 to 5; slot 0 is the root, and slots 1 and 2 are the confirm and cancel
		// views that the constructor casts.
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.iv_energy_over, 4);
		sViewsWithIds.put(R.id.tv_add_energy_num, 5);
	}

	@Nullable
	private final View.OnClickListener mCallback1;

	@Nullable
	private final View.OnClickListener mCallback2;

	/**
	 * Bit 0x1 marks a new click handler and bit 0x2 a full rebind; the constructor replaces the -1
	 * starting value.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final ConstraintLayout rootLayout;

	@NonNull
	private final AppCompatImageView ivConfirm;

	public DialogEnergyOverBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private DialogEnergyOverBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (AppCompatImageView) bindings[2]
			, (AppCompatImageView) bindings[4]
			, (AppCompatTextView) bindings[5]
			, (StrokeTextView) bindings[3]
			);
		this.ivCancel.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.ivConfirm = (AppCompatImageView) bindings[1];
		this.ivConfirm.setTag(null);
		setRootTag(root);
		// listeners
		mCallback1 = new BindingClickListener(this, 1);
		// Each id comes back as sourceId in _internalCallbackOnClick and selects which handler
		// method runs.
		mCallback2 = new BindingClickListener(this, 2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		if (BR.CONTROLLER == variableId) {
			// If the value is neither null nor a ClickHandler, the cast throws ClassCastException.
			setClickProxy((EnergyOverDialog.ClickHandler) variable);
		} else {
			variableSet = false;
		}
			return variableSet;
	}

	@Override
	public void setClickProxy(@Nullable EnergyOverDialog.ClickHandler ClickProxy) {
		this.mClickProxy = ClickProxy;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.CONTROLLER);
		// Example: right after construction the flags are 0x2; setting a handler makes them 0x3,
		// and the pending pass still attaches listeners because bit 0x2 is set.
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Listeners are attached only on a full rebind; a later handler change sets just 0x1 and
		// skips this step, which works because the callbacks read mClickProxy at click time.
		if ((dirtyFlags & 0x2L) != 0) {
			this.ivCancel.setOnClickListener(mCallback2);
			this.ivConfirm.setOnClickListener(mCallback1);
		}
	}
	// Listener Stub Implementations
	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		// clickProxy
		EnergyOverDialog.ClickHandler clickProxy = mClickProxy;
		// clickProxy != null
		boolean clickProxyJavaLangObjectNull = false;



		clickProxyJavaLangObjectNull = (clickProxy) != (null);
		if (clickProxyJavaLangObjectNull) {




			// sourceId 2 comes from ivCancel's listener and calls onWatchVideoClick; sourceId 1
			// comes from ivConfirm's listener and calls onCloseClick; any other id does nothing.
			switch(sourceId) {
				case 2: {
					clickProxy.onWatchVideoClick();
					break;
				}
				case 1: {
					clickProxy.onCloseClick();
					break;
				}
			}
		}
	}
	/* flag mapping
        flag 0 (0x1L): CONTROLLER
        flag 1 (0x2L): null
    flag mapping end*/
}
