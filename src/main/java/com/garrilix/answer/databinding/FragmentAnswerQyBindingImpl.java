/*
 * Binds an answering screen's layout to an AnswerQYViewModel and an AnswerQYFragment through the
 * androidx data binding library. Setting either variable, or a change in any of the view model's
 * fourteen MutableLiveData fields, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * fields whose bits are set, re-registers their observers and pushes text and visibility into the
 * views. Nine views share one click path: each BindingClickListener carries a source id, and
 * _internalCallbackOnClick maps that id to a fragment method by reading mFragment at click time.
 * The constructor has to end with invalidateAll so the first pass binds every view and attaches
 * the listeners.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

/**
 * View fields without an mboundView prefix belong to the FragmentAnswerQyBinding superclass and
 * are set by the super(...) call. The class also implements the click callback, so every
 * BindingClickListener created below routes back here with its numeric source id.
 */
public class FragmentAnswerQyBindingImpl extends FragmentAnswerQyBinding implements BindingClickListener.BindingClickCallback {

    /**
     * Always null because this layout declares no included layouts that need bindings of their
     * own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots 21 to 34 of the bindings
     * array, so mapBindings can find them by id. Slots 0 to 20 hold the views that the layout
     * marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index used when the constructor casts
        // bindings[...]. For example, slot 33 becomes the FrameLayout passed first to super and
        // slot 21 becomes the plain View.
        sViewsWithIds.put(R.id.loadErrorLay, 21);
        sViewsWithIds.put(R.id.flTranslucent, 22);
        sViewsWithIds.put(R.id.guideline, 23);
        sViewsWithIds.put(R.id.answerEnergyBg, 24);
        sViewsWithIds.put(R.id.lav_time_acceleration, 25);
        sViewsWithIds.put(R.id.passNumTv, 26);
        sViewsWithIds.put(R.id.answerLevelRv, 27);
        sViewsWithIds.put(R.id.idiomRv, 28);
        sViewsWithIds.put(R.id.luckyPackTipsIv, 29);
        sViewsWithIds.put(R.id.answerLLy, 30);
        sViewsWithIds.put(R.id.txProgressBg, 31);
        sViewsWithIds.put(R.id.txProgress, 32);
        sViewsWithIds.put(R.id.addGoldAnimLay, 33);
        sViewsWithIds.put(R.id.txRedPacketIv, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * mboundView13 shows notifyText parsed from HTML and is visible only while redEnabled is true,
     * through two separate masks in executeBindings.
     */
    @NonNull
    private final com.hjq.shape.view.ShapeTextView mboundView13;
    /**
     * mboundView2 shows no bound value; it only carries the click with source id 1, which calls
     * openLottery on the fragment.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView20 shows coinText parsed from HTML, or no text when the value or its LiveData is
     * null.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * mboundView4 is VISIBLE while passed is true and GONE otherwise, the reverse of the back
     * button, title and progress bar.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView7 shows backText as a plain string.
     */
    @NonNull
    private final com.garrilix.common.widget.StrokeTextView mboundView7;
    /**
     * mboundView8 takes its text from content and its visibility from loading, so the two update
     * independently.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each listener is built once in the constructor with a fixed source id and reused for the
     * life of the binding. Every id must have a matching case in _internalCallbackOnClick, or
     * clicks on that view do nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Source id 1 is the only one wired to a view that has no superclass field, which is
     * mboundView2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Entry point used at inflation. mapBindings walks the root's view tree and fills a 35-slot
     * array, indices 0 to 34, before handing off to the private constructor.
     */
    public FragmentAnswerQyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the order the superclass constructor expects. If a slot
     * and a type disagree, inflation fails with a ClassCastException.
     */
    private FragmentAnswerQyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of observed local fields. It matches LiveData slots 0 to 13, which
        // are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.hjq.shape.view.ShapeTextView) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (com.garrilix.answer.widget.AnswerPartProgressView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[34]
            );
        // Clears the marker tags the library put on bound views, once mapping is done, so the
        // views' tag slot is free for other use.
        this.ivVideo.setTag(null);
        this.adPassButton.setTag(null);
        this.lotteryCountView.setTag(null);
        this.tvPartTwo.setTag(null);
        this.ivBack.setTag(null);
        this.fastPassButton.setTag(null);
        this.tvTextOne.setTag(null);
        this.clRoot.setTag(null);
        this.luckyPackIv.setTag(null);
        this.ivRed.setTag(null);
        // These seven views have no superclass field, so this class keeps them to update in
        // executeBindings and clears their tags the same way.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (com.hjq.shape.view.ShapeTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (com.garrilix.common.widget.StrokeTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvTitle.setTag(null);
        this.answerSignIv.setTag(null);
        this.cgProgressBar.setTag(null);
        this.lotteryButton.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 6);
        // Source ids map to views as follows: 1 is mboundView2, 2 ivBack, 3 tvPartTwo, 4
        // adPassButton, 5 luckyPackIv, 6 ivVideo, 7 clRoot, 8 fastPassButton and 9 errorLayout.
        // They are attached in the first binding pass.
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback8 = new BindingClickListener(this, 8);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback9 = new BindingClickListener(this, 9);
        mCallback7 = new BindingClickListener(this, 7);
        mCallback1 = new BindingClickListener(this, 1);
        // Must run after every view and listener field is assigned, because the scheduled pass
        // reads all of them. It sets bit 0x10000, which is part of every mask in executeBindings.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10000 rather than ORing it in. This loses nothing, because
     * every field mask includes 0x10000, so the next pass re-reads every value. It also
     * re-attaches the click listeners, which only this bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it now. Several invalidations
        // before the next frame therefore collapse into a single pass.
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, including right after construction until the first pass
     * clears the flags.
     */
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
     * Dispatches on the BR id of a layout variable. BR.vm goes to setViewModel and BR.click goes
     * to setFragment. Any other id leaves state untouched and returns false, which tells the
     * caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException if the caller passes an object of the wrong type for
        // the id.
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel) variable);
        }
        else if (BR.click == variableId) {
            setFragment((com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so a pass that sees 0x4000 always reads the
     * new model. Bit 0x4000 is in every field mask, so all fourteen LiveData values are re-read
     * and their observers move to the new model's LiveData. A null model turns every Boolean into
     * false and every text into null.
     */
    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting this bit under the lock pairs with the snapshot in executeBindings. A change
            // made during a running pass is then picked up by the next one.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies listeners of this binding's own properties that the variable changed; the view
        // update comes separately from requestRebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Only mFragment changes here, and no view update depends on bit 0x8000. Each click case reads
     * mFragment at the moment of the click, so a new fragment takes effect on the next click
     * without re-attaching listeners.
     */
    @Override
    public void setFragment(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Called by the library when a LiveData registered under localFieldId emits. Each case sets
     * only that field's bit, and a true return makes the library request a rebind. For example, a
     * new title value arrives as localFieldId 7 and sets 0x80. Only mask 0x14080 contains that
     * bit, so the next pass touches only tvTitle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the first argument given to updateLiveDataRegistration for the
        // same field, e.g. resultFlag is registered as 11 and handled as 11.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRedEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPassed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCoinText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowDialog((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNotifyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLevelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDailyText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBackText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelResultFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelAnswer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // No other local ids are registered by this binding, so they never cause a rebind.
        return false;
    }
    /**
     * Like each handler below, it reacts only when fieldId is BR.all. Any other id returns false
     * and leaves the flags as they were.
     */
    private boolean onChangeViewModelRedEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRedEnabled, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives five visibility calls at once in executeBindings.
     */
    private boolean onChangeViewModelPassed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPassed, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to coinText being parsed from HTML again on the next pass.
     */
    private boolean onChangeViewModelCoinText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCoinText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 affects only mboundView8's visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives both luckyPackIv and ivRed.
     */
    private boolean onChangeViewModelShowDialog(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowDialog, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotifyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNotifyText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLevelText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDailyText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelDailyText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBackText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of fastPassButton and tvTextOne.
     */
    private boolean onChangeViewModelResultFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelResultFlag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 updates only mboundView8's text, leaving its visibility to the loading bit.
     */
    private boolean onChangeViewModelContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the pass scheduled by requestRebind. Each field block reads its LiveData,
     * re-registers the observer, converts the value, and then a second run of masked blocks writes
     * the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the same lock the setters use. A change that arrives
        // while this pass runs sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a field's block is skipped. Each local is only written
        // to a view under the same mask that computed it, so a default never overwrites a view
        // whose field did not change.
        int viewModelPassedViewVISIBLEViewGONE = 0;
        int viewModelPassedViewINVISIBLEViewVISIBLE = 0;
        android.text.Spanned viewModelCoinTextJavaLangObjectNullViewModelCoinTextFromHtmlViewModelCoinTextGetValue = null;
        boolean viewModelRedEnabledGetValue = false;
        boolean viewModelShowDialogGetValue = false;
        java.lang.String viewModelAnswerGetValue = null;
        android.text.Spanned viewModelNotifyTextJavaLangObjectNullViewModelNotifyTextFromHtmlViewModelNotifyTextGetValue = null;
        int viewModelResultFlagViewVISIBLEViewGONE = 0;
        // Read once into a local so the whole pass works against one model, even if setViewModel
        // runs meanwhile.
        com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel viewModel = mViewModel;
        java.lang.String viewModelContentGetValue = null;
        java.lang.String viewModelLevelTextGetValue = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelRewardTextGetValue = null;
        int viewModelShowDialogViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelBackTextGetValue = null;
        boolean viewModelPassedGetValue = false;
        boolean viewModelResultFlagGetValue = false;
        java.lang.String viewModelDailyTextGetValue = null;
        int viewModelRedEnabledViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleGetValue = null;

        // 0x17fff covers bits 0 to 16: the fourteen field bits, the model bit, the fragment bit
        // and the full-invalidate bit.
        if ((dirtyFlags & 0x17fffL) != 0) {


            // Each field mask is its own bit plus 0x4000 for a replaced model plus 0x10000 for a
            // full invalidate. For redEnabled that is 0x1 | 0x4000 | 0x10000 = 0x14001.
            if ((dirtyFlags & 0x14001L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRedEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.redEnabled
                        viewModelRedEnabled = viewModel.getRedEnabled();
                    }
                    // Registration runs even when the model is null. Passing null drops the
                    // observer on whatever slot 0 held, so an old model's LiveData stops
                    // triggering rebinds. safeUnbox then turns a missing LiveData or a null value
                    // into false, which makes mboundView13 GONE.
                    updateLiveDataRegistration(0, viewModelRedEnabled);


                    // read viewModel.redEnabled.getValue()
                    viewModelRedEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRedEnabled != null ? viewModelRedEnabled.getValue() : null);
                if((dirtyFlags & 0x14001L) != 0) {
                    if(viewModelRedEnabledGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read viewModel.redEnabled.getValue() ? View.VISIBLE : View.GONE
                    viewModelRedEnabledViewVISIBLEViewGONE = viewModelRedEnabledGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // passed yields two opposite values. True gives VISIBLE for mboundView4 and
            // answerSignIv and INVISIBLE for ivBack, tvTitle and cgProgressBar. False gives GONE
            // and VISIBLE. INVISIBLE keeps those three views' space in the layout while they are
            // hidden.
            if ((dirtyFlags & 0x14002L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPassed = null;
                    if (viewModel != null) {
                        // read viewModel.passed
                        viewModelPassed = viewModel.getPassed();
                    }
                    updateLiveDataRegistration(1, viewModelPassed);


                    // read viewModel.passed.getValue()
                    viewModelPassedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassed != null ? viewModelPassed.getValue() : null);
                if((dirtyFlags & 0x14002L) != 0) {
                    if(viewModelPassedGetValue) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read viewModel.passed.getValue() ? View.VISIBLE : View.GONE
                    viewModelPassedViewVISIBLEViewGONE = viewModelPassedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.passed.getValue() ? View.INVISIBLE : View.VISIBLE
                    viewModelPassedViewINVISIBLEViewVISIBLE = viewModelPassedGetValue ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // coinText is parsed with FROM_HTML_MODE_COMPACT, an overload that needs API level 24
            // or newer. A null string skips parsing and yields null, which clears the view's text.
            if ((dirtyFlags & 0x14004L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCoinText = null;
                    if (viewModel != null) {
                        // read viewModel.coinText
                        viewModelCoinText = viewModel.getCoinText();
                    }
                    updateLiveDataRegistration(2, viewModelCoinText);


                    // read viewModel.coinText.getValue()
                    java.lang.String viewModelCoinTextGetValue = viewModelCoinText != null ? viewModelCoinText.getValue() : null;


                    // read Html.fromHtml(viewModel.coinText.getValue())
                    viewModelCoinTextJavaLangObjectNullViewModelCoinTextFromHtmlViewModelCoinTextGetValue = viewModelCoinTextGetValue != null ? android.text.Html.fromHtml(viewModelCoinTextGetValue, android.text.Html.FROM_HTML_MODE_COMPACT) : null;
            }
            // A null LiveData or null value unboxes to false, so mboundView8 becomes GONE.
            if ((dirtyFlags & 0x14008L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x14008L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = viewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // showDialog controls luckyPackIv and ivRed together; false, including a null value,
            // makes both GONE.
            if ((dirtyFlags & 0x14010L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowDialog = null;
                    if (viewModel != null) {
                        // read viewModel.showDialog
                        viewModelShowDialog = viewModel.getShowDialog();
                    }
                    updateLiveDataRegistration(4, viewModelShowDialog);


                    // read viewModel.showDialog.getValue()
                    viewModelShowDialogGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowDialog != null ? viewModelShowDialog.getValue() : null);
                if((dirtyFlags & 0x14010L) != 0) {
                    if(viewModelShowDialogGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.showDialog.getValue() ? View.VISIBLE : View.GONE
                    viewModelShowDialogViewVISIBLEViewGONE = viewModelShowDialogGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // rewardText is used as a raw string without HTML parsing, unlike coinText and
            // notifyText.
            if ((dirtyFlags & 0x14020L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardText = null;
                    if (viewModel != null) {
                        // read viewModel.rewardText
                        viewModelRewardText = viewModel.getRewardText();
                    }
                    updateLiveDataRegistration(5, viewModelRewardText);


                    // read viewModel.rewardText.getValue()
                    viewModelRewardTextGetValue = viewModelRewardText != null ? viewModelRewardText.getValue() : null;
            }
            // Same parsing as coinText. Example: a null notifyText leaves the Spanned null and
            // clears mboundView13's text while its visibility stays under redEnabled.
            if ((dirtyFlags & 0x14040L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNotifyText = null;
                    if (viewModel != null) {
                        // read viewModel.notifyText
                        viewModelNotifyText = viewModel.getNotifyText();
                    }
                    updateLiveDataRegistration(6, viewModelNotifyText);


                    // read viewModel.notifyText.getValue()
                    java.lang.String viewModelNotifyTextGetValue = viewModelNotifyText != null ? viewModelNotifyText.getValue() : null;


                    // read Html.fromHtml(viewModel.notifyText.getValue())
                    viewModelNotifyTextJavaLangObjectNullViewModelNotifyTextFromHtmlViewModelNotifyTextGetValue = viewModelNotifyTextGetValue != null ? android.text.Html.fromHtml(viewModelNotifyTextGetValue, android.text.Html.FROM_HTML_MODE_COMPACT) : null;
            }
            // A null LiveData or null value reaches tvTitle as null text.
            if ((dirtyFlags & 0x14080L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(7, viewModelTitle);


                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }
            // levelText feeds tvPartTwo, which is also the view whose click calls onSignClick.
            if ((dirtyFlags & 0x14100L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLevelText = null;
                    if (viewModel != null) {
                        // read viewModel.levelText
                        viewModelLevelText = viewModel.getLevelText();
                    }
                    updateLiveDataRegistration(8, viewModelLevelText);


                    // read viewModel.levelText.getValue()
                    viewModelLevelTextGetValue = viewModelLevelText != null ? viewModelLevelText.getValue() : null;
            }
            // dailyText feeds lotteryCountView.
            if ((dirtyFlags & 0x14200L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDailyText = null;
                    if (viewModel != null) {
                        // read viewModel.dailyText
                        viewModelDailyText = viewModel.getDailyText();
                    }
                    updateLiveDataRegistration(9, viewModelDailyText);


                    // read viewModel.dailyText.getValue()
                    viewModelDailyTextGetValue = viewModelDailyText != null ? viewModelDailyText.getValue() : null;
            }
            // backText feeds mboundView7.
            if ((dirtyFlags & 0x14400L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBackText = null;
                    if (viewModel != null) {
                        // read viewModel.backText
                        viewModelBackText = viewModel.getBackText();
                    }
                    updateLiveDataRegistration(10, viewModelBackText);


                    // read viewModel.backText.getValue()
                    viewModelBackTextGetValue = viewModelBackText != null ? viewModelBackText.getValue() : null;
            }
            // resultFlag true shows fastPassButton and tvTextOne; false or null removes both with
            // GONE.
            if ((dirtyFlags & 0x14800L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelResultFlag = null;
                    if (viewModel != null) {
                        // read viewModel.resultFlag
                        viewModelResultFlag = viewModel.getResultFlag();
                    }
                    updateLiveDataRegistration(11, viewModelResultFlag);


                    // read viewModel.resultFlag.getValue()
                    viewModelResultFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResultFlag != null ? viewModelResultFlag.getValue() : null);
                if((dirtyFlags & 0x14800L) != 0) {
                    if(viewModelResultFlagGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.resultFlag.getValue() ? View.VISIBLE : View.GONE
                    viewModelResultFlagViewVISIBLEViewGONE = viewModelResultFlagGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x15000 is 0x1000 | 0x4000 | 0x10000. The resulting text goes to adPassButton.
            if ((dirtyFlags & 0x15000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAnswer = null;
                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.getAnswer();
                    }
                    updateLiveDataRegistration(12, viewModelAnswer);


                    // read viewModel.answer.getValue()
                    viewModelAnswerGetValue = viewModelAnswer != null ? viewModelAnswer.getValue() : null;
            }
            // Mask 0x16000 is 0x2000 | 0x4000 | 0x10000. The resulting text goes to mboundView8.
            if ((dirtyFlags & 0x16000L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent = null;
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateLiveDataRegistration(13, viewModelContent);


                    // read viewModel.content.getValue()
                    viewModelContentGetValue = viewModelContent != null ? viewModelContent.getValue() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10000L) != 0) {
                // Listeners are attached only under the full-invalidate bit, which the constructor
                // sets through invalidateAll. Replacing the model or fragment leaves them
                // attached, because the listener objects stay valid.
                this.ivVideo.setOnClickListener(mCallback6);
                this.adPassButton.setOnClickListener(mCallback4);
                this.tvPartTwo.setOnClickListener(mCallback3);
                this.ivBack.setOnClickListener(mCallback2);
                this.fastPassButton.setOnClickListener(mCallback8);
                this.clRoot.setOnClickListener(mCallback7);
                this.errorLayout.setOnClickListener(mCallback9);
                this.luckyPackIv.setOnClickListener(mCallback5);
                this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals what the view
            // already shows. Re-sending an unchanged value therefore does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adPassButton, viewModelAnswerGetValue);
        }
        // Runs under the same mask that read dailyText, so lotteryCountView only changes when that
        // field, the model or a full invalidate is pending.
        if ((dirtyFlags & 0x14200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lotteryCountView, viewModelDailyTextGetValue);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartTwo, viewModelLevelTextGetValue);
        }
        // One flag feeds five views. The INVISIBLE/VISIBLE value goes to ivBack, tvTitle and
        // cgProgressBar, and the VISIBLE/GONE value goes to the other two.
        if ((dirtyFlags & 0x14002L) != 0) {
            this.ivBack.setVisibility(viewModelPassedViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelPassedViewVISIBLEViewGONE);
            this.tvTitle.setVisibility(viewModelPassedViewINVISIBLEViewVISIBLE);
            this.answerSignIv.setVisibility(viewModelPassedViewVISIBLEViewGONE);
            this.cgProgressBar.setVisibility(viewModelPassedViewINVISIBLEViewVISIBLE);
        }
        // Both views share one computed value, so they always show or hide together.
        if ((dirtyFlags & 0x14800L) != 0) {
            this.fastPassButton.setVisibility(viewModelResultFlagViewVISIBLEViewGONE);
            this.tvTextOne.setVisibility(viewModelResultFlagViewVISIBLEViewGONE);
        }
        // tvTextOne takes its text from rewardText and its visibility from resultFlag under
        // separate masks. Either can change without touching the other.
        if ((dirtyFlags & 0x14020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextOne, viewModelRewardTextGetValue);
        }
        // luckyPackIv is both clickable (source id 5) and shown only while showDialog is true.
        if ((dirtyFlags & 0x14010L) != 0) {
            this.luckyPackIv.setVisibility(viewModelShowDialogViewVISIBLEViewGONE);
            this.ivRed.setVisibility(viewModelShowDialogViewVISIBLEViewGONE);
        }
        // Only the visibility of mboundView13 comes from redEnabled; its text comes from
        // notifyText in the next block.
        if ((dirtyFlags & 0x14001L) != 0) {
            this.mboundView13.setVisibility(viewModelRedEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelNotifyTextJavaLangObjectNullViewModelNotifyTextFromHtmlViewModelNotifyTextGetValue);
        }
        // The Spanned from coinText may be null, which clears mboundView20.
        if ((dirtyFlags & 0x14004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelCoinTextJavaLangObjectNullViewModelCoinTextFromHtmlViewModelCoinTextGetValue);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBackTextGetValue);
        }
        // Text and visibility of mboundView8 come from different fields and masks, e.g. a content
        // change alone leaves the current visibility as it is.
        if ((dirtyFlags & 0x16000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelContentGetValue);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            this.mboundView8.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Last write in the pass; tvTitle's visibility was already set from passed above.
        if ((dirtyFlags & 0x14080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mFragment when the click happens and does nothing while it is null. A
        // click before setFragment, or after it was set to null, is dropped.
        switch(sourceId) {
            // Source id 6 comes from ivVideo.
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickHowAnswer();
                }
                break;
            }
            // Source id 4 comes from adPassButton, the same view that shows the answer text.
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickAdPass();
                }
                break;
            }
            // Source id 2 comes from ivBack, which is INVISIBLE while passed is true, so it can
            // only be clicked when passed is false or null.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goBack();
                }
                break;
            }
            // Source id 8 comes from fastPassButton, visible only while resultFlag is true.
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickQuickPass();
                }
                break;
            }
            // Source id 5 comes from luckyPackIv.
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickLuckPacket();
                }
                break;
            }
            // Source id 3 comes from tvPartTwo.
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onSignClick();
                }
                break;
            }
            // Source id 7 comes from clRoot.
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickAgainAnswer();
                }
                break;
            }
            // Source id 9 comes from errorLayout, whose listener is set in the full-invalidate
            // block like the others.
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickLoadAgain();
                }
                break;
            }
            // Source id 1 comes from mboundView2.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openLottery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.redEnabled
        flag 1 (0x2L): viewModel.passed
        flag 2 (0x4L): viewModel.coinText
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.showDialog
        flag 5 (0x20L): viewModel.rewardText
        flag 6 (0x40L): viewModel.notifyText
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): viewModel.levelText
        flag 9 (0x200L): viewModel.dailyText
        flag 10 (0x400L): viewModel.backText
        flag 11 (0x800L): viewModel.resultFlag
        flag 12 (0x1000L): viewModel.answer
        flag 13 (0x2000L): viewModel.content
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): fragment
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.passed.getValue() is false
        flag 18 (0x40000L): viewModel.passed.getValue() is true
        flag 19 (0x80000L): viewModel.resultFlag.getValue() is false
        flag 20 (0x100000L): viewModel.resultFlag.getValue() is true
        flag 21 (0x200000L): viewModel.showDialog.getValue() is false
        flag 22 (0x400000L): viewModel.showDialog.getValue() is true
        flag 23 (0x800000L): viewModel.loading.getValue() is false
        flag 24 (0x1000000L): viewModel.loading.getValue() is true
        flag 25 (0x2000000L): viewModel.redEnabled.getValue() is false
        flag 26 (0x4000000L): viewModel.redEnabled.getValue() is true
        flag 27 (0x8000000L): viewModel.passed.getValue() is false
        flag 28 (0x10000000L): viewModel.passed.getValue() is true
    flag mapping end*/
}
