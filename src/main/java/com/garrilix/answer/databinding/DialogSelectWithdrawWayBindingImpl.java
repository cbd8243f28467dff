/*
 * Implements the withdraw-way dialog binding. It locates six views in the inflated layout, records
 * pending changes as bits in mDirtyFlags and applies them in executeBindings. setType and
 * setHandler store a value, set a bit and request a rebind. executeBindings then swaps the two
 * option backgrounds according to the type and, on a full invalidation, wires four click
 * listeners. Each listener routes back into _internalCallbackOnClick with its own number, which
 * reads the current handler and calls the matching handler method; nothing happens while the
 * handler is null.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

public class DialogSelectWithdrawWayBindingImpl extends DialogSelectWithdrawWayBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title id goes to slot 5 of the six-slot array that mapBindings fills; slots 0 to 4
        // are the views cast one by one in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogSelectWithdrawWayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of view slots; the filled array goes to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSelectWithdrawWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Slots 2, 3, 4 and 5 become
        // alipayLayout, wechatLayout, confirmText and the title view, in the order of the parent
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            , (com.garrilix.common.widget.StrokeTextView) bindings[5]
            );
        // Tags on the located views are cleared, and setRootTag then links the root view with this
        // binding.
        this.alipayLayout.setTag(null);
        this.wechatLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // Sets the full-invalidate bit, so the first pass both sets the backgrounds and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x4 alone satisfies every
                // branch in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones starting value, means a rebind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A wrong object type for a matched id fails at the cast. An id that matches neither
        // branch returns false so the caller knows it was not handled.
        if (BR.controller == variableId) {
            setHandler((com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog.ClickHandler) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1 alone, because clicks read mHandler when
            // they fire; a handler change therefore alters no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute both option backgrounds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound there is never a field change to react to, so it always
        // reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter called during this pass
        // sets a fresh bit and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeEq0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeEq1 = false;
        android.graphics.drawable.Drawable wechatLayoutAndroidBackgroundDrawableDrawableSelectedWechatDrawableUnselectedWechat = null;
        android.graphics.drawable.Drawable alipayLayoutAndroidBackgroundDrawableDrawableSelectedAlipayDrawableUnselectedAlipay = null;

        // Runs when the type changed or on full invalidation. safeUnbox turns a null type into 0,
        // so null selects the wechat background. For example, type 1 gives a selected alipay and
        // an unselected wechat; type 0 or null gives the reverse; type 2 leaves both unselected.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(type)==0
                androidxDatabindingViewDataBindingSafeUnboxTypeEq0 = (androidx.databinding.ViewDataBinding.safeUnbox(type))==(0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(type)==1
                androidxDatabindingViewDataBindingSafeUnboxTypeEq1 = (androidx.databinding.ViewDataBinding.safeUnbox(type))==(1);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTypeEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTypeEq0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(type)==1 ? @androidx.annotation.DrawableRes(R.drawable.bg_selected_alipay) : @androidx.annotation.DrawableRes(R.drawable.bg_unselected_alipay)
                alipayLayoutAndroidBackgroundDrawableDrawableSelectedAlipayDrawableUnselectedAlipay = androidxDatabindingViewDataBindingSafeUnboxTypeEq1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(alipayLayout.getContext(), R.drawable.bg_selected_alipay) : androidx.appcompat.content.res.AppCompatResources.getDrawable(alipayLayout.getContext(), R.drawable.bg_unselected_alipay);
                // read androidx.databinding.ViewDataBinding.safeUnbox(type)==0 ? @androidx.annotation.DrawableRes(R.drawable.bg_selected_wechat) : @androidx.annotation.DrawableRes(R.drawable.bg_unselected_wechat)
                wechatLayoutAndroidBackgroundDrawableDrawableSelectedWechatDrawableUnselectedWechat = androidxDatabindingViewDataBindingSafeUnboxTypeEq0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(wechatLayout.getContext(), R.drawable.bg_selected_wechat) : androidx.appcompat.content.res.AppCompatResources.getDrawable(wechatLayout.getContext(), R.drawable.bg_unselected_wechat);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both backgrounds are written in the same pass, so each option always shows one of
            // its two drawables.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.alipayLayout, alipayLayoutAndroidBackgroundDrawableDrawableSelectedAlipayDrawableUnselectedAlipay);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wechatLayout, wechatLayoutAndroidBackgroundDrawableDrawableSelectedWechatDrawableUnselectedWechat);
        }
        // Listeners are attached only on full invalidation; the callback objects are final, so
        // they never need replacing.
        if ((dirtyFlags & 0x4L) != 0) {

            this.alipayLayout.setOnClickListener(mCallback2);
            this.wechatLayout.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
            this.confirmText.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog.ClickHandler handler = mHandler;



        // A null handler turns every click into a no-op instead of throwing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {






            // A sourceId outside 1 to 4 matches no case and calls nothing.
            switch(sourceId) {
                case 4: {
                    // handler.onConfirmClick()
                    handler.onConfirmClick();
                    break;
                }
                case 2: {
                    // handler.onAliClick()
                    handler.onAliClick();
                    break;
                }
                case 3: {
                    // handler.onWxClick()
                    handler.onWxClick();
                    break;
                }
                case 1: {
                    // handler.onCloseClick()
                    handler.onCloseClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
