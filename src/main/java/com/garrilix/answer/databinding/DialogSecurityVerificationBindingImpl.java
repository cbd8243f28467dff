/*
 * Binds the security verification dialog: two edit texts stay in two-way sync with the view
 * model's bindMessage and rewardMessage LiveData, and three views forward clicks to a
 * ClickHandler. A LiveData change reaches onFieldChange, which sets a dirty bit so that
 * executeBindings pushes the value into the field. Text the user types reaches an
 * InverseBindingListener, which writes it back with setValue. mDirtyFlags is shared by the
 * setters, the field-change callbacks and executeBindings, and every access after construction
 * happens under this object's lock.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

public class DialogSecurityVerificationBindingImpl extends DialogSecurityVerificationBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener tvCancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener ivCloseClickListener;
    @Nullable
    private final android.view.View.OnClickListener tvSubmitClickListener;
    /**
     * Runs when etPhone's text changes, once setTextWatcher in executeBindings has registered it.
     * Typed text goes into viewModel.bindMessage; if the view model or that LiveData is null, the
     * text is not stored anywhere.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bindMessage
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
            // viewModel.bindMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBindMessage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelBindMessage = viewModel.getBindMessage();
                if (viewModelBindMessage != null) {
                    // setValue notifies the observer in slot 0, so the change returns through
                    // onMobileChanged and rebinds etPhone; TextViewBindingAdapter.setText skips
                    // text equal to what is already shown, which ends the round trip.
                    viewModelBindMessage.setValue(((java.lang.String) callbackArg0));
                }
            }

        }
    };
    /**
     * Same pattern for etVerifyCode and viewModel.rewardMessage, which is observed in slot 1.
     */
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rewardMessage
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etVerifyCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
            // viewModel.rewardMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardMessage = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelRewardMessage = viewModel.getRewardMessage();
                if (viewModelRewardMessage != null) {
                    viewModelRewardMessage.setValue(((java.lang.String) callbackArg0));
                }
            }

        }
    };
    /**
     * Bits are 0x1 bindMessage changed, 0x2 rewardMessage changed, 0x4 listener, 0x8 view model
     * and 0x10 full rebind. The constructor's invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // No included layouts; views without expressions are found by id and stored in slots 6 to
        // 9 of the 10-entry bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_input_mobile, 8);
        sViewsWithIds.put(R.id.tv_count_down_num, 9);
    }

    public DialogSecurityVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogSecurityVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1 for the two LiveData values.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (com.garrilix.common.widget.StrokeTextView) bindings[5]
                , (com.garrilix.common.widget.StrokeTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clearing these tags removes the markers mapBindings used to locate the views that hold
        // expressions.
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        this.tvCancelClickListener = new BindingClickListener(this, 3);
        // Ids 1, 2 and 3 are switched on in _internalCallbackOnClick; executeBindings attaches
        // these listeners to ivClose, tvSubmit and tvCancel on a full rebind.
        this.ivCloseClickListener = new BindingClickListener(this, 1);
        this.tvSubmitClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Forces a full rebind: 0x10 is part of every mask in executeBindings, so every view
     * refreshes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * BR.controller sets the click handler and BR.vm sets the view model; any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.controller == variableId) {
            setListener((com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.ClickHandler) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 holds the bindMessage LiveData and slot 1 the rewardMessage LiveData, as registered
     * in executeBindings. Returning true tells the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMobileChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onCodeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR.all counts as a value change; any other field id is ignored and returns false.
     */
    private boolean onMobileChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Mobile, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Code, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new view model sets 0x8, which both LiveData masks include, so executeBindings re-reads
     * both LiveData objects and moves the observer registrations onto them.
     */
    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings includes 0x4: the listener is read at click time, so setting it
     * updates no view.
     */
    @Override
    public void setListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits in one locked step, so changes made during binding are kept
     * for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileGetValue = null;
        com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel = mViewModel;
        java.lang.String viewModelRewardCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobile = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardCode = null;

        // 0x1b covers either LiveData, the view model or a full rebind, and the inner masks split
        // this per field. Example: a bindMessage change alone gives 0x1, which passes 0x19 but not
        // 0x1a, so only etPhone is refreshed.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindMessage
                            viewModelMobile = viewModel.getBindMessage();
                        }
                        // Registers the current LiveData in slot 0, replacing any earlier one;
                        // null removes the registration. LiveData updates arrive only once a
                        // lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelMobile);


                if (viewModelMobile != null) {
                    // read viewModel.bindMessage.getValue()
                    viewModelMobileGetValue = viewModelMobile.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rewardMessage
                            viewModelRewardCode = viewModel.getRewardMessage();
                        }
                        updateLiveDataRegistration(1, viewModelRewardCode);


                if (viewModelRewardCode != null) {
                    // read viewModel.rewardMessage.getValue()
                    viewModelRewardCodeGetValue = viewModelRewardCode.getValue();
                }
            }
        }
        // With a null view model, LiveData or value, null is passed to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelMobileGetValue);
        }
        // Text watchers and click listeners are installed only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            this.ivClose.setOnClickListener(ivCloseClickListener);
            this.tvCancel.setOnClickListener(tvCancelClickListener);
            this.tvSubmit.setOnClickListener(tvSubmitClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.etVerifyCode, viewModelRewardCodeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time; with none set, the click is ignored.
        com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog.ClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is the id given to each BindingClickListener in the constructor; only case 2
        // passes the clicked view on to the handler.
        switch(sourceId) {
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onCancelClick()

                    listener.onCancelClick();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onGetCodeClick(callbackArg_0)

                    listener.onGetCodeClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // listener.onSubmitClick()

                    listener.onSubmitClick();
                }
                break;
            }
        }
    }
}
