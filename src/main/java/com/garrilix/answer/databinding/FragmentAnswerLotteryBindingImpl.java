/*
 * Binds the lottery fragment's layout to an AnswerLotteryViewModel and an AnswerLotteryFragment.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits and updates only the views whose inputs
 * changed. The view model's three LiveData strings (input text, toast, title) are observed in
 * slots 0 to 2 and feed tvFirstValue, tvPrize and tvSecondValue. Clicks on ivBackground and rlRoot
 * go through BindingClickListener ids 1 and 2 into _internalCallbackOnClick, which reads the
 * current fragment at click time.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

public class FragmentAnswerLotteryBindingImpl extends FragmentAnswerLotteryBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression, mapped to slots 6 to 12 of the bindings
     * array; slots 0 to 5 hold the root and the views the layout binds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flTranslucent, 6);
        sViewsWithIds.put(R.id.titleTv, 7);
        sViewsWithIds.put(R.id.textTv1, 8);
        sViewsWithIds.put(R.id.lotteryDzIv, 9);
        sViewsWithIds.put(R.id.wheelSurfView, 10);
        sViewsWithIds.put(R.id.videoIv, 11);
        sViewsWithIds.put(R.id.adContainerFly, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.TextView tvFirstValue;
    @NonNull
    private final android.widget.TextView tvSecondValue;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener2;
    private long mDirtyFlags = -1L;

    public FragmentAnswerLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a 13-slot array, one slot per index used by the private
        // constructor (0 to 12), then hands it on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAnswerLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three LiveData registrations in
        // executeBindings and the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.garrilix.common.widget.StrokeTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.hjq.shape.view.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (com.garrilix.common.widget.wheelsurfview.WheelSurfView) bindings[10]
            );
        // Clears the tags by which the bound views were found in the layout, then setRootTag
        // attaches this binding to the root view.
        this.ivBackground.setTag(null);
        this.tvPrize.setTag(null);
        this.rlRoot.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvFirstValue = (android.widget.TextView) bindings[2];
        this.tvFirstValue.setTag(null);
        this.tvSecondValue = (android.widget.TextView) bindings[5];
        this.tvSecondValue.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new BindingClickListener(this, 1);
        mOnClickListener2 = new BindingClickListener(this, 2);
        // Marks every input dirty so the first executeBindings pass fills all views and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every mask tested in executeBindings (0x2f,
                // 0x29, 0x2a, 0x2c, 0x20) includes it, so one pass rebinds everything; plain
                // assignment is enough because this bit already covers every other one.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work that has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment) variable);
        }
        else {
            // Unknown variable ids return false so the caller can tell this layout does not
            // declare that variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the view model as changed; it is part of masks 0x29, 0x2a and 0x2c, so
            // all three LiveData fields are read again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFragment(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // Bit 0x10 is never tested in executeBindings: the click handler reads this.fragment
            // when a click happens, so a new fragment takes effect without touching any view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 input text, 1 toast, 2
        // title. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeData1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData0(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // BR.all is the id reported when the observed LiveData emits; only then is bit 0x1 set,
        // which together with 0x8 and 0x20 forms mask 0x29 for tvFirstValue.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Toast slot: bit 0x2, part of mask 0x2a for tvPrize.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Title slot: bit 0x4, part of mask 0x2c for tvSecondValue.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the same lock the setters use, so a change
            // arriving while views are updated sets a fresh bit and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGet = null;
        com.garrilix.answer.mvvm.viewmodel.AnswerLotteryViewModel vm = viewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> data2 = null;
        java.lang.String dataGet1 = null;
        java.lang.String dataGet2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> data0 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> data1 = null;

        // 0x2f is the union of the three text masks. Example: after setViewModel alone the flags
        // are 0x8, so all three blocks below run while the 0x20 listener block is skipped.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    // read vm.getInputText()
                    data0 = (vm != null) ? vm.getInputText() : null;
                    // Re-registers slot 0 on the LiveData the model now holds, so later emissions
                    // reach onFieldChange; with a null model data0 is null and the text becomes
                    // null.
                    updateLiveDataRegistration(0, data0);
                    dataGet2 = (data0 != null) ? data0.getValue() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read vm.getToast()
                    data1 = (vm != null) ? vm.getToast() : null;
                    updateLiveDataRegistration(1, data1);
                    dataGet = (data1 != null) ? data1.getValue() : null;
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    // read vm.getTitle()
                    data2 = (vm != null) ? vm.getTitle() : null;
                    updateLiveDataRegistration(2, data2);
                    dataGet1 = (data2 != null) ? data2.getValue() : null;
            }
        }
        // Listeners are attached only on a full refresh, since they are fixed at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivBackground.setOnClickListener(mOnClickListener1);
            this.rlRoot.setOnClickListener(mOnClickListener2);
        }
        // Toast text goes to tvPrize. Each setText uses the same mask as its read above, so a view
        // is updated exactly when its value was read.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrize, dataGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstValue, dataGet2);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondValue, dataGet1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per click, so a fragment set later applies from the next click on; with no
        // fragment set the click does nothing.
        com.garrilix.answer.mvvm.ui.fragment.AnswerLotteryFragment fragment = this.fragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source 1 is ivBackground.
                    fragment.goBack();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Source 2 is rlRoot.
                    fragment.onLotteryClick();
                }
                break;
            }
        }
    }
}
