/*
 * Connects the home sign-in dialog's layout to a SignClickHandler. The constructor collects the
 * layout's views into a 16-slot array, hands them to the superclass, builds four click listeners
 * and requests a first binding pass. Bits in mDirtyFlags record what changed, and executeBindings
 * consumes them under the object's lock, attaching the four listeners only when the full-rebind
 * bit 0x2 is set. Each click lands in _internalCallbackOnClick, which reads the handler current at
 * click time, so swapping it through setClickHandler or setVariable takes effect without
 * re-attaching any listener.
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

public class DialogAnswerHomeSignInBindingImpl extends DialogAnswerHomeSignInBinding implements BindingClickListener.BindingClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 5 to 15 of the bindings array; the lower slots are filled by
        // mapBindings from the root and from views it finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_in_bg, 5);
        sViewsWithIds.put(R.id.cl_sign_list, 6);
        sViewsWithIds.put(R.id.gv_list_one, 7);
        sViewsWithIds.put(R.id.gv_list_two, 8);
        sViewsWithIds.put(R.id.cl_sign_way, 9);
        sViewsWithIds.put(R.id.tv_select_title, 10);
        sViewsWithIds.put(R.id.tv_ordinary_sign_in_money, 11);
        sViewsWithIds.put(R.id.tv_or, 12);
        sViewsWithIds.put(R.id.tv_advanced_sign_in_money, 13);
        sViewsWithIds.put(R.id.tv_select_tip, 14);
        sViewsWithIds.put(R.id.fl_ad_container, 15);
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
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public DialogAnswerHomeSignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover index 0 through 15, the highest index in sViewsWithIds; adding a
        // view to the layout means growing this count and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogAnswerHomeSignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view class and passed in the superclass's fixed parameter
        // order; a slot holding a different class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.GridView) bindings[7]
            , (android.widget.GridView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.garrilix.common.widget.StrokeTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Once mapBindings has collected these views, the tags it used to find them are cleared.
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.coinIcon.setTag(null);
        this.tipIcon.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        // Schedules the first pass, which is the one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is folded into the full rebind; the
                // all-ones starting value of mDirtyFlags is also replaced here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClickHandler.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the CONTROLLER id is accepted and returns true; any other id changes nothing and
        // returns false. A non-null value of another type fails the cast with ClassCastException,
        // while null clears the handler.
        if (BR.CONTROLLER == variableId) {
            setClickHandler((com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog.SignClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog.SignClickHandler Listener) {
        this.viewModel = Listener;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings change no view, because the listeners
            // read the handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are only attached on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeIcon.setOnClickListener(mCallback1);
            this.titleText.setOnClickListener(mCallback2);
            this.coinIcon.setOnClickListener(mCallback4);
            this.tipIcon.setOnClickListener(mCallback3);
        }
    }

    // --------------------
    // en: Event Handler
    // zh: 事件处理器
    // --------------------
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the handler into a local once and skips the call when it is null, so a
        // click with no handler is ignored. Id 1 calls onToggleSignView, 2 onSignButtonClick, 4
        // onSeniorSignClick and 3 onNormalSignClick.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog.SignClickHandler viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToggleSignView();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog.SignClickHandler viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSignButtonClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog.SignClickHandler viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSeniorSignClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog.SignClickHandler viewModel = this.viewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onNormalSignClick();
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
