/*
 * Implements the settings dialog binding. It locates five views, records pending changes as bits
 * in mDirtyFlags and refreshes the voice view in executeBindings when the open flag changes. On
 * full invalidation it also wires three click listeners. Each listener routes back to
 * _internalCallbackOnClick with its number, and that method calls the current handler's matching
 * method; clicks are ignored while the handler is null.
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

public class DialogSetupBindingImpl extends DialogSetupBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title id goes to slot 4 of the five-slot array; slots 0 to 3 are the views cast in
        // the private constructor.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not slot order: actionText is slot 3 and voiceText
        // is slot 2, so swapping them would cast the wrong views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.actionText.setTag(null);
        this.voiceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // The full-invalidate bit makes the first pass set the voice view and attach the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies every branch in executeBindings, so plain assignment is
                // enough.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The handler uses the BR.controller id and the open flag uses BR.isOpen. Any other id
        // returns false, and a wrong object type fails at the cast.
        if (BR.controller == variableId) {
            setHandler((com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler) variable);
        }
        else if (BR.isOpen == variableId) {
            setVoiceEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 has no branch in executeBindings, because clicks read mHandler when they
            // fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setVoiceEnabled(@Nullable java.lang.Boolean isOpen) {
        this.mIsOpen = isOpen;
        synchronized(this) {
            // Bit 0x1 makes the next pass rebuild the voice label and its top icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isOpen);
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
            // Reading and clearing under the lock keeps a change made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOpen = mIsOpen;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsOpen = false;
        android.graphics.drawable.Drawable voiceTextAndroidDrawableTopVoiceTextGetContextDrawableVoiceSwitchOpenVoiceTextGetContextDrawableVoiceSwitchClose = null;
        java.lang.String voiceLabel = null;
        // A fixed prefix, joined with one of two state strings to form the label.
        java.lang.String voiceLabelPrefix = "\u58f0\u97f3\uff1a";
        java.lang.String stringIsOn = null;

        // Runs on an isOpen change or a full invalidation. safeUnbox maps a null isOpen to false,
        // so null shows voice_switch_close and the second state string; true gives the prefix plus
        // the first string and voice_switch_open.
        if ((dirtyFlags & 0x5L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOpen)
                androidxDatabindingViewDataBindingSafeUnboxIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(isOpen);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsOpen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isOpen) ? "\u5f00" : "\u5173"
                    stringIsOn = androidxDatabindingViewDataBindingSafeUnboxIsOpen ? "\u5f00" : "\u5173";
                    voiceLabel = voiceLabelPrefix + (stringIsOn);
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isOpen) ? @androidx.annotation.DrawableRes(R.drawable.voice_switch_open) : @androidx.annotation.DrawableRes(R.drawable.voice_switch_close)
                voiceTextAndroidDrawableTopVoiceTextGetContextDrawableVoiceSwitchOpenVoiceTextGetContextDrawableVoiceSwitchClose = androidxDatabindingViewDataBindingSafeUnboxIsOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(voiceText.getContext(), R.drawable.voice_switch_open) : androidx.appcompat.content.res.AppCompatResources.getDrawable(voiceText.getContext(), R.drawable.voice_switch_close);
        }
        // Listeners are attached only on full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.actionText.setOnClickListener(mCallback3);
            this.voiceText.setOnClickListener(mCallback2);
        }
        // Text and icon are written in the same pass, so they always show the same state.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceText, voiceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.voiceText, voiceTextAndroidDrawableTopVoiceTextGetContextDrawableVoiceSwitchOpenVoiceTextGetContextDrawableVoiceSwitchClose);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.garrilix.answer.mvvm.ui.dialog.SetupDialog.ClickHandler handler = mHandler;



        // A null handler makes every click a no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {






            // A sourceId outside 1 to 3 matches no case and calls nothing.
            switch(sourceId) {
                case 2: {
                    // handler.onMusicToggleClick()
                    handler.onMusicToggleClick();
                    break;
                }
                case 3: {
                    // handler.onRulesClick()
                    handler.onRulesClick();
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
        flag 0 (0x1L): isOpen
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
