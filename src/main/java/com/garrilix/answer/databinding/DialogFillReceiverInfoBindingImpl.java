/*
 * Connects the receiver-info dialog layout to an AnswerHomeViewModel and a click handler.
 * firstEdit, secondEdit and thirdEdit show the model's AuthMessage, TipMessage and SignupMessage
 * LiveData strings, and typed text is written back to those same LiveData objects. closeView and
 * submitView forward clicks to the handler. Setters and LiveData observers set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears those bits under the lock, then updates
 * only the views whose bits are set. The click callbacks and inverse text listeners read
 * mViewModel and mFillReceiverListener when they fire, and do nothing while the one they need is
 * null.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

/**
 * Both BindingClickListener instances call back into _internalCallbackOnClick with the source id
 * they were built with.
 */
public class DialogFillReceiverInfoBindingImpl extends DialogFillReceiverInfoBinding implements BindingClickListener.BindingClickCallback {

    /**
     * No included layouts, so mapBindings has nothing nested to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids land in slots 6 to 9 of the array mapBindings fills; they take no
     * expressions, so the constructor leaves their tags alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_mobile, 8);
        sViewsWithIds.put(R.id.tv_id_card, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback1 is built with source id 1 (closeView) and mCallback2 with id 2 (submitView); both
     * are attached only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // listeners
    private InverseBindingListener firstEditListener = new InverseBindingListener() {
        // Fires after firstEdit's text changes and stores the text into AuthMessage; if the view
        // model or its LiveData is null, the edit is dropped. setValue notifies the slot-1
        // observer, which schedules a rebind, and TextViewBindingAdapter.setText then sees
        // identical text and does not set it again, so the round trip does not loop.
        @Override
        public void onChange() {
            //  Inverse of viewModel.AuthMessage.getValue()
            String authMessage = TextViewBindingAdapter.getTextString(firstEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
            // viewModel.AuthMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthMessage = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAuthMessage = viewModel.getAuthMessage();

                viewModelJavaLangObjectNull = (viewModelAuthMessage) != (null);
                if (viewModelJavaLangObjectNull) {

                    // setValue must run on the main thread, which holds for text-change callbacks.
                    viewModelAuthMessage.setValue(((java.lang.String) (authMessage)));
                }
            }
        }
    };
    private InverseBindingListener secondEditListener = new InverseBindingListener() {
        // Same write-back as firstEditListener, from secondEdit into TipMessage, the LiveData
        // observed in slot 0.
        @Override
        public void onChange() {
            //  Inverse of viewModel.TipMessage.getValue()
            String tipMessage = TextViewBindingAdapter.getTextString(secondEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
            // viewModel.TipMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTipMessage = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTipMessage = viewModel.getTipMessage();

                viewModelJavaLangObjectNull = (viewModelTipMessage) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelTipMessage.setValue(((java.lang.String) (tipMessage)));
                }
            }
        }
    };
    private InverseBindingListener thirdEditListener = new InverseBindingListener() {
        // Same write-back from thirdEdit into SignupMessage, the LiveData observed in slot 2.
        @Override
        public void onChange() {
            //  Inverse of viewModel.SignupMessage.getValue()
            String signupMessage = TextViewBindingAdapter.getTextString(thirdEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
            // viewModel.SignupMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignupMessage = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSignupMessage = viewModel.getSignupMessage();

                viewModelJavaLangObjectNull = (viewModelSignupMessage) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSignupMessage.setValue(((java.lang.String) (signupMessage)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 10-slot array in which index 0 is the root ConstraintLayout and 6 to 9
     * come from sViewsWithIds.
     */
    public DialogFillReceiverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogFillReceiverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, one per MutableLiveData registered in
        // executeBindings: 0 TipMessage, 1 AuthMessage, 2 SignupMessage.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.garrilix.common.widget.StrokeTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clearing the tags mapBindings used to find these views frees View.getTag for other code.
        this.firstEdit.setTag(null);
        this.secondEdit.setTag(null);
        this.thirdEdit.setTag(null);
        this.closeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitView.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root view returns
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        // Ids 1 and 2 are the values _internalCallbackOnClick switches on.
        mCallback1 = new BindingClickListener(this, 1);
        // Replaces the all-ones starting value with the single full-rebind bit, so the first pass
        // wires listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter, a LiveData change or invalidateAll means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by BR id; an unknown id returns false so the caller knows this layout has no such
        // variable, and a value of the wrong type throws ClassCastException at the cast.
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.CONTROLLER == variableId) {
            setFillReceiverListener((com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel ViewModel) {
        // Bit 0x8 lies in all three read masks (0x29, 0x2a, 0x2c), so the next pass fetches all
        // three LiveData objects from the new model and moves the observers onto them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.VM);
        super.requestRebind();
    }
    @Override
    public void setFillReceiverListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.ClickHandler FillReceiverListener) {
        // Bit 0x10 is tested by no block in executeBindings; clicks read mFillReceiverListener
        // when they happen, so a new handler takes effect without any view update.
        this.mFillReceiverListener = FillReceiverListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class to request a rebind, and false means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onFirstValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onThirdValueChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with TipMessage, so bit 0x1 refreshes secondEdit through mask 0x29;
     * only BR.ALL counts as a change.
     */
    private boolean onFirstValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthMessage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is AuthMessage; bit 0x2 refreshes firstEdit through mask 0x2a.
     */
    private boolean onSecondValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTipMessage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is SignupMessage; bit 0x4 refreshes thirdEdit through mask 0x2c.
     */
    private boolean onThirdValueChanged(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignupMessage, int fieldId) {
        if (fieldId == BR.ALL) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change arriving during the pass sets fresh bits and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAuthMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAuthMessage = null;
        java.lang.String viewModelTipMessageGetValue = null;
        com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelSignupMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSignupMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTipMessage = null;

        // 0x2f is the union of the three read masks, so when only the listener bit 0x10 is set, no
        // LiveData is touched.
        if ((dirtyFlags & 0x2fL) != 0) {

                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);


                // 0x29 is full rebind 0x20 plus view model 0x8 plus slot-0 change 0x1. With a null
                // view model the LiveData stays null, and registering null drops any earlier
                // observer in slot 0, so a replaced model's LiveData is not left observed.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.TipMessage
                            viewModelTipMessage = viewModel.getTipMessage();
                        }
                    updateLiveDataRegistration(0, viewModelTipMessage);


                    // A null LiveData leaves the value null, and secondEdit is then given null
                    // text.
                    if (viewModelTipMessage != null) {
                        // read viewModel.TipMessage.getValue()
                        viewModelTipMessageGetValue = viewModelTipMessage.getValue();
                    }
                }
                // 0x2a is 0x20 plus 0x8 plus the slot-1 bit 0x2.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.AuthMessage
                            viewModelAuthMessage = viewModel.getAuthMessage();
                        }
                    updateLiveDataRegistration(1, viewModelAuthMessage);


                    if (viewModelAuthMessage != null) {
                        // read viewModel.AuthMessage.getValue()
                        viewModelAuthMessageGetValue = viewModelAuthMessage.getValue();
                    }
                }
                // 0x2c is 0x20 plus 0x8 plus the slot-2 bit 0x4.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            // read viewModel.SignupMessage
                            viewModelSignupMessage = viewModel.getSignupMessage();
                        }
                    updateLiveDataRegistration(2, viewModelSignupMessage);


                    if (viewModelSignupMessage != null) {
                        // read viewModel.SignupMessage.getValue()
                        viewModelSignupMessageGetValue = viewModelSignupMessage.getValue();
                    }
                }
        }
        // Uses the same mask as the AuthMessage read, so firstEdit is written only when its value
        // was just read.
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.firstEdit, viewModelAuthMessageGetValue);
        }
        // Watchers and click listeners are attached only on a full rebind, so LiveData updates
        // never stack extra watchers; the before, on and after callbacks are null, leaving only
        // the write-back listener active.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.firstEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstEditListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondEditListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdEditListener);
            // closeView sends id 1, which calls onCloseClick; submitView sends id 2, which calls
            // onSubmitClick.
            this.closeView.setOnClickListener(mCallback1);
            this.submitView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.secondEdit, viewModelTipMessageGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.thirdEdit, viewModelSignupMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // fillReceiverListener
        com.garrilix.answer.mvvm.ui.dialog.FillReceiverInfoDialog.ClickHandler fillReceiverListener = mFillReceiverListener;
        // fillReceiverListener != null
        boolean fillReceiverListenerJavaLangObjectNull = false;



        // The handler is read when the click happens, and a null handler makes the click do
        // nothing; ids other than 1 and 2 fall through with no action.
        switch(sourceId) {
            case 2: {
                // fillReceiverListener != null
                fillReceiverListenerJavaLangObjectNull = (fillReceiverListener) != (null);
                if (fillReceiverListenerJavaLangObjectNull) {


                    fillReceiverListener.onSubmitClick();
                }
                break;
            }
            case 1: {
                // fillReceiverListener != null
                fillReceiverListenerJavaLangObjectNull = (fillReceiverListener) != (null);
                if (fillReceiverListenerJavaLangObjectNull) {


                    fillReceiverListener.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
