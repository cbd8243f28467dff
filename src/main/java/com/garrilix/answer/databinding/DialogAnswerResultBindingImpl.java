/*
 * Binds the answer-result dialog layout to a type value and a ResultClickHandler. The constructor
 * fills sixteen view slots, creates three click listeners and requests a first pass. mDirtyFlags
 * holds three bits: 0x1 for the handler, 0x2 for the type and 0x4 for a full rebind.
 * executeBindings takes and clears them, recomputes visibility and background when 0x2 or 0x4 is
 * set, and attaches the listeners only under 0x4. Clicks arrive in _internalCallbackOnClick, which
 * forwards to the handler current at click time.
 */
package com.garrilix.answer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;
import unnamed.ViewClickUtils;

public class DialogAnswerResultBindingImpl extends DialogAnswerResultBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 7 to 15; slots 1 to 6 are found by tag, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_success, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.iv_red_pocket_welcome, 9);
        sViewsWithIds.put(R.id.v_line_two, 10);
        sViewsWithIds.put(R.id.tv_award_des, 11);
        sViewsWithIds.put(R.id.tv_total_num, 12);
        sViewsWithIds.put(R.id.tv_regret_fail, 13);
        sViewsWithIds.put(R.id.tv_pass_num_des, 14);
        sViewsWithIds.put(R.id.tv_rent_num, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public DialogAnswerResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the root plus indices up to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAnswerResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast and passed in the superclass's parameter order, for example slot 5 as
        // layoutSuccess, slot 3 as layoutFailure and slot 1 as ivRedPocketWelcome; a view of
        // another class fails the cast here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            , (com.garrilix.common.widget.StrokeTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        // The lookup tags on the tag-found views are cleared once the views are held.
        this.layoutSuccess.setTag(null);
        this.layoutFailure.setTag(null);
        this.ivRedPocketWelcome.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOpen.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 3);
        mCallback2 = new BindingClickListener(this, 1);
        mCallback3 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x6 mask in executeBindings also
                // treats as requiring the type work.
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
        // Accepts BR.CONTROLLER and BR.TYPE and returns false for any other id; the cast throws
        // ClassCastException for a value of the wrong type.
        if (BR.CONTROLLER == variableId) {
            setListener((com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.ResultClickHandler) variable);
        }
        else if (BR.TYPE == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 makes the next pass redo visibility and background without re-attaching
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.TYPE);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.ResultClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone changes no views; the new handler is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable backgroundDrawable = null;
        // Read once so the whole pass works from a single type value.
        java.lang.Integer type = mType;
        boolean typeIsOne = false;
        boolean typeIsZero;

        // Entered on a type change or a full rebind. safeUnbox turns null into 0, so with type
        // null or 0 typeIsZero is true; with 1 typeIsOne is true; with 2 or any other value both
        // stay false.
        if ((dirtyFlags & 0x6L) != 0) {
            int unboxedType = ViewDataBinding.safeUnbox(type);
            if (unboxedType == 0) {
                typeIsZero = true;
            } else {
                typeIsZero = false;
            }
            if (unboxedType == 1) {
                typeIsOne = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= typeIsZero ? 0x10L : 0x8L;
            }
            // type 0 uses the success background, any other type the ended one
            backgroundDrawable = AppCompatResources.getDrawable(this.ivRedPocketWelcome.getContext(),
                    typeIsZero ? R.drawable.bg_succeed : R.drawable.bg_activity_end);
        } else {
            // Assigned only so the variable is definitely assigned; the block that reads it is
            // skipped whenever this branch runs.
            typeIsZero = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // typeIsOne is passed for layoutSuccess and typeIsZero for layoutFailure. Type 0 gives
            // false, true and bg_succeed; type 1 gives true, false and bg_activity_end; type 2
            // gives false, false and bg_activity_end.
            ViewClickUtils.visibleGone(this.layoutSuccess, typeIsOne);
            ViewClickUtils.visibleGone(this.layoutFailure, typeIsZero);
            ViewBindingAdapter.setBackground(this.ivRedPocketWelcome, backgroundDrawable);
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // ivClose gets id 1, tvOpen id 2 and tvShare id 3.
            this.ivClose.setOnClickListener(mCallback2);
            this.tvOpen.setOnClickListener(mCallback3);
            this.tvShare.setOnClickListener(mCallback1);
        }
    }

    // --------------------
    // en: Event Handler
    // zh: 事件处理器
    // --------------------
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mListener once and does nothing when it is null. Id 3 (tvShare) calls
        // onButtonClick with the clicked view, id 1 (ivClose) calls onCloseClick and id 2 (tvOpen)
        // calls onChanceClick.
        switch(sourceId) {
            case 3: {
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;
                // mListener
                com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.ResultClickHandler mListener = this.mListener;



                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onButtonClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;
                // mListener
                com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.ResultClickHandler mListener = this.mListener;



                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onCloseClick();
                }
                break;
            }
            case 2: {
                // mListener != null
                boolean mListenerJavaLangObjectNull = false;
                // mListener
                com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.ResultClickHandler mListener = this.mListener;



                mListenerJavaLangObjectNull = (mListener) != (null);
                if (mListenerJavaLangObjectNull) {


                    mListener.onChanceClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CONTROLLER
        flag 1 (0x2L): TYPE
        flag 2 (0x4L): null
    flag mapping end*/
}
