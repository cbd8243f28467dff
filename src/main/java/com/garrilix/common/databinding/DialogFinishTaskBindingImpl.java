/*
 * Binds the dialog_finish_task views to the clickHandler and type variables. Each setter records
 * its change as a bit in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits, restyles the text view from type and, on a full rebind only, attaches two click listeners.
 * Each listener carries an id that brings the click back to _internalCallbackOnClick, which
 * forwards it to the current handler. Access to mDirtyFlags is guarded by synchronizing on this.
 */
package com.garrilix.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garrilix.common.BR;
import com.garrilix.common.R;
import com.garrilix.common.dialog.FinishTaskDialog;

import unnamed.BindingClickListener;

public class DialogFinishTaskBindingImpl extends DialogFinishTaskBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // cl_main gets slot 3 of the four-slot array that mapBindings fills; slots 0 to 2 hold the
        // root, the text view and the image view, found by their binding tags.
        sViewsWithIds.put(R.id.cl_main, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView imageView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener1;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public DialogFinishTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogFinishTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener1 = new BindingClickListener(this, 1);
        // Ids 1 (text view) and 2 (image view) are the sourceId values that
        // _internalCallbackOnClick switches on.
        clickListener2 = new BindingClickListener(this, 2);
        // mDirtyFlags starts with every bit set; this call replaces it with the full-rebind bit
        // 0x4 and schedules the first pass, which applies type and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits. 0x4 alone is enough, because the 0x6 checks in
                // executeBindings also match it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set; this binding has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than clickHandler and type; a value of the wrong class
        // throws ClassCastException at the cast.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.garrilix.common.dialog.FinishTaskDialog.ClickHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable FinishTaskDialog.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 alone matches no check in executeBindings, so the rebind changes no view.
            // The new handler still takes effect because clicks read this field when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.type = Type;
        synchronized(this) {
            // 0x2 matches the 0x6 checks, so the next pass restyles the text view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields (localFieldCount is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock. A setter that runs during
            // this pass therefore marks its change for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Integer type = this.type;
        Drawable drawableStart = null;
        Drawable background = null;

        // Runs on a type change or a full rebind. safeUnbox turns a null type into 0, so null, 0
        // or 2 all take the false branch of both drawable choices below, and only type 1 takes the
        // true branch.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read SafeUnbox.unbox(type)
                    int typeUnboxed = ViewDataBinding.safeUnbox(type);

                    // read type == 1
                    boolean typeInt1 = typeUnboxed == 1;
        if((dirtyFlags & 0x6L) != 0) {
            if(typeInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }

                // type == 1 ? icon_new_wechat : icon_empty_alipay
                drawableStart = typeInt1 ? AppCompatResources.getDrawable(textView.getContext(), R.drawable.icon_new_wechat) : AppCompatResources.getDrawable(textView.getContext(), R.drawable.icon_empty_alipay);
                // type == 1 ? bg_apply_withdraw_wechat : bg_apply_withdraw_alipay
                background = typeInt1 ? AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_apply_withdraw_wechat) : AppCompatResources.getDrawable(textView.getContext(), R.drawable.bg_apply_withdraw_alipay);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.textView, drawableStart);
            ViewBindingAdapter.setBackground(this.textView, background);
        }
        // Only a full rebind attaches the listeners, including the first pass. They never need
        // replacing because they look up clickHandler at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView.setOnClickListener(this.clickListener1);
            this.imageView.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.garrilix.common.dialog.FinishTaskDialog.ClickHandler clickHandler = this.clickHandler;


                // The field was copied to a local first, so a handler set to null between this
                // check and the call cannot cause a NullPointerException; with no handler the
                // click is dropped.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onConfirmClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                com.garrilix.common.dialog.FinishTaskDialog.ClickHandler clickHandler = this.clickHandler;


                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.onCancelClick();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L clickHandler, 0x2L type, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
