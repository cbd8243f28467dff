/*
 * Wires three click targets in the limited-time dialog to whichever ClickHandler is current. The
 * constructor maps the views into a seven-slot array and creates BindingClickListener instances
 * tagged 1 to 3. It then calls invalidateAll, so the first executeBindings pass attaches those
 * listeners. Each click returns through _internalCallbackOnClick, which reads the dialog field at
 * that moment and forwards the click; nothing happens while the field is null. Changing the
 * handler only sets a dirty bit and requests a rebind, because the listeners never capture the
 * handler.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;

import unnamed.BindingClickListener;

public class DialogLimitedTimeActivityBindingImpl extends DialogLimitedTimeActivityBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding tag take slots 4 to 6. Slots 0 to 3 hold the root,
        // close, help and action views, which are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.vf_rolling_info, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @Nullable
    private final android.view.View.OnClickListener closeListener;

    @Nullable
    private final android.view.View.OnClickListener helpListener;

    @Nullable
    private final android.view.View.OnClickListener actionListener;
    // Bit 0: dialog variable changed, bit 1: full rebind pending.
    private long dirtyFlags = -1L;

    public DialogLimitedTimeActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Seven slots cover the highest index used, which is 6. The private constructor reads the
        // array by exactly these indexes.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogLimitedTimeActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots map to parameters as follows: 5 to the guideline, 4 to the background, 1 to close,
        // 3 to action, 2 to help and 6 to the flipper.
        super(component, root, 0, (Guideline) bindings[5], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[2], (ViewFlipper) bindings[6]);
        // Clears the binding tags the layout set on these views, now that mapping has finished.
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        this.helpButton.setTag(null);
        // Tags the root so that a later bind(view) on it finds this binding.
        setRootTag(root);
        // The ids 1, 2 and 3 given here are the case labels in _internalCallbackOnClick. Changing
        // one side without the other leaves that button doing nothing.
        this.closeListener = new BindingClickListener(this, 1);
        this.helpListener = new BindingClickListener(this, 2);
        this.actionListener = new BindingClickListener(this, 3);
        // Replaces the initial all-ones flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A setDialog call that arrives during a
        // pass then sets a bit that survives for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. A pass started only by setDialog (flags
        // 0x1) changes no view.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.closeButton.setOnClickListener(this.closeListener);
            this.actionText.setOnClickListener(this.actionListener);
            this.helpButton.setOnClickListener(this.helpListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit is set, including the 0x1 that setDialog leaves.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits collapse to just the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every id reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.CONTROLLER is accepted. Any other id returns false without storing anything, and
        // a value of the wrong type throws ClassCastException.
        if (BR.CONTROLLER == variableId) {
            setDialog((LimitedActivityDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialog(@Nullable LimitedActivityDialog.ClickHandler dialog) {
        this.dialog = dialog;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for BR.CONTROLLER before the rebind is
        // queued.
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }

    // Dispatches clicks by the id given to each listener in the constructor.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // The close button (1) calls onCloseClick, the help button (2) calls onPlayClick, and the
        // action text (3) calls onConfirmClick. An unknown id does nothing.
        switch (sourceId) {
            case 1:
                // Copying the field to a local makes the null check and the call use the same
                // reference, even if setDialog runs in between.
                LimitedActivityDialog.ClickHandler controller1 = dialog;
                boolean dialogJavaLangObjectNull = controller1 != null;
                if (dialogJavaLangObjectNull) {
                    controller1.onCloseClick();
                }
                break;
            case 2:
                LimitedActivityDialog.ClickHandler controller2 = dialog;
                boolean dialogJavaLangObjectNull2 = controller2 != null;
                if (dialogJavaLangObjectNull2) {
                    controller2.onPlayClick();
                }
                break;
            case 3:
                LimitedActivityDialog.ClickHandler controller3 = dialog;
                boolean dialogJavaLangObjectNull3 = controller3 != null;
                if (dialogJavaLangObjectNull3) {
                    controller3.onConfirmClick();
                }
                break;
        }
    }
}
