/*
 * Binds the QY sign-in dialog layout to a SignInClickHandler. The constructor maps eight view
 * slots, keeps the root in mboundView0 and creates two click listeners with ids 1 and 2 before
 * requesting a first pass. mDirtyFlags tracks a handler change (0x1) and a full rebind (0x2);
 * executeBindings clears both under the lock and attaches the listeners to ivBack and ivClose only
 * on a full rebind. Clicks reach _internalCallbackOnClick, which forwards to whatever handler is
 * current at that moment.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

public class DialogAnswerQySignInBindingImpl extends DialogAnswerQySignInBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 3 to 7; slots 1 and 2 (ivBack and ivClose) come from tags,
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_in_bg, 3);
        sViewsWithIds.put(R.id.cl_sign_list, 4);
        sViewsWithIds.put(R.id.gv_list_one, 5);
        sViewsWithIds.put(R.id.gv_list_two, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogAnswerQySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 up to the highest index, 7, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAnswerQySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, so slot 1 becomes ivBack, slot 2
        // ivClose, slot 5 listOne and slot 7 adContainer.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The lookup tags on the tag-found views are cleared once the views are held.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, since the full-rebind bit covers it.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.CONTROLLER; a value of another type fails the cast with
        // ClassCastException, and null clears the listener.
        if (BR.CONTROLLER == variableId) {
            setListener((com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 causes no view update in executeBindings; the new handler is picked up at
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked block keeps bits set by a concurrent setter for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.ivClose.setOnClickListener(mCallback2);
        }
    }

    // --------------------
    // en: Event Handler
    // zh: 事件处理器
    // --------------------
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener once into a local and skips the call when it is null: id 1,
        // from ivBack, calls onSignClick, and id 2, from ivClose, calls onVideoClick.
        switch(sourceId) {
            case 1: {
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;
                // mListener
                com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler mListener = this.mListener;



                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onSignClick();
                }
                break;
            }
            case 2: {
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;
                // mListener
                com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.SignInClickHandler mListener = this.mListener;



                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onVideoClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CONTROLLER
        flag 1 (0x2L): null
    flag mapping end*/
}
