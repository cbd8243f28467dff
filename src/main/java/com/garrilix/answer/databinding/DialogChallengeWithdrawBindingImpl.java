/*
 * Concrete binding for the withdraw dialog, whose layout declares no variables or expressions. The
 * constructor asks mapBindings to collect eight views: the root plus the seven ids in
 * sViewsWithIds. It passes seven of them to the base class, keeps the root, and marks everything
 * dirty. executeBindings then only clears that flag, because there is nothing to apply.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.garrilix.answer.R;

public class DialogChallengeWithdrawBindingImpl extends DialogChallengeWithdrawBinding {
	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps each child view id to its slot in the bindings array; slot 0 belongs to the root
		// ConstraintLayout, so the ids use slots 1 to 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.iv_bg, 1);
		sViewsWithIds.put(R.id.iv_close, 2);
		sViewsWithIds.put(R.id.tv_title, 3);
		sViewsWithIds.put(R.id.tv_withdraw_num, 4);
		sViewsWithIds.put(R.id.iv_red_pocket, 5);
		sViewsWithIds.put(R.id.tv_withdraw_tip, 6);
		sViewsWithIds.put(R.id.tpb_pass_num, 7);
	};

	/**
	 * Bit 0x1 means a full rebind is pending; the constructor's call to invalidateAll replaces the
	 * initial -1.
	 */
	private long mDirtyFlags = -1L;

	@NonNull
	private final ConstraintLayout mboundView0;

	public DialogChallengeWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		// 8 is the size of the bindings array: the root at index 0 plus seven mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	private DialogChallengeWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
			, (com.garrilix.answer.widget.TextProgressBar) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clearing the tag removes the binding marker that mapBindings reads, and setRootTag then
		// stores this binding on the root so DataBindingUtil.getBinding can find it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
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
			// The layout has no variables, so nothing is stored and every id is reported as
			// accepted.
			return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Resetting the flag is the whole bind pass, and it makes hasPendingBindings return
			// false.
			mDirtyFlags = 0;
		}
	}
	/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
