/*
 * Connects the answer home screen's views to three variables and three included layouts. The
 * static tables tell mapBindings where each view lands in a 27-slot array. The private constructor
 * hands those slots to the parent binding, registers the includes and schedules the first pass
 * through invalidateAll. Setters and include change callbacks set bits in mDirtyFlags under a
 * lock; executeBindings takes and clears those bits, pushes the state and response into the
 * default page include, attaches the click listener, then runs each include's pending bindings. A
 * click reaches the rank handler only if one is set when the click happens.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.answer.BR;

import unnamed.BindingClickListener;

public class FramentAnswerHomeBindingImpl extends FramentAnswerHomeBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots cover the root at 0, the ConstraintLayout at 1, slot 2 (which appears
        // in neither table), the includes at 3 to 5 and the id views at 6 to 26.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The default page layout sits inside the root FrameLayout (slot 0), and its binding is
        // stored at slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"layout_default_page"},
            new int[] {5},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        // The top bar and the bottom progress bar both sit inside the ConstraintLayout at slot 1
        // and land at slots 3 and 4, in the order the arrays list them.
        sIncludes.setIncludes(1, 
            new String[] {"view_home_top_bar", "view_bottom_progress_bar"},
            new int[] {3, 4},
            new int[] {com.garrilix.answer.R.layout.view_home_top_bar,
                com.garrilix.answer.R.layout.view_bottom_progress_bar});
        // Each entry maps a view's resource id to its slot in the bindings array, for example srl
        // to 7; the constructor casts each slot to its view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 6);
        sViewsWithIds.put(com.garrilix.answer.R.id.srl, 7);
        sViewsWithIds.put(com.garrilix.answer.R.id.fl_status_bar, 8);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_home_top_bg, 9);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_top_title, 10);
        sViewsWithIds.put(com.garrilix.answer.R.id.vf_rolling_info, 11);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_task, 12);
        sViewsWithIds.put(com.garrilix.answer.R.id.red_anim_start, 13);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_role, 14);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_unWithdraw, 15);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_line_four, 16);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_withdraw_rent_time, 17);
        sViewsWithIds.put(com.garrilix.answer.R.id.gp_no_withdraw, 18);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_start_up, 19);
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_energy_anim_over, 20);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_line, 21);
        sViewsWithIds.put(com.garrilix.answer.R.id.v_line_two, 22);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_thousands_yuan_tip, 23);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_notice_info, 24);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_task_lookup, 25);
        sViewsWithIds.put(com.garrilix.answer.R.id.lav_task_take_award, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the inflated tree from root and fills a 27-element array using the two
     * static tables; the private constructor then unpacks that array.
     */
    public FramentAnswerHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FramentAnswerHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the three include bindings that
        // onFieldChange handles as ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[5]
            , (com.garrilix.answer.databinding.ViewHomeTopBarBinding) bindings[3]
            , (com.garrilix.answer.databinding.ViewBottomProgressBarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[22]
            , (android.widget.ViewFlipper) bindings[11]
            );
        // Registers each include binding as contained by this one, so it is managed through this
        // binding.
        setContainedBinding(this.defaultPage);
        setContainedBinding(this.includeHomeTopBar);
        setContainedBinding(this.bottomProgressBar);
        // Clearing the tags that mapping relied on leaves these views with no leftover binding
        // tag.
        this.topIconTwo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view back to this binding object, so a lookup on the view finds it.
        setRootTag(root);
        // listeners
        mCallback5 = new BindingClickListener(this, 1);
        // Runs after mCallback5 is created, so the first pass, which sees flag 0x40, attaches a
        // non-null listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x40 instead of every bit. That bit is part of all three masks in
     * executeBindings, so it alone forces the page handler, the page state and the click listener
     * to be bound again. Each include is also invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeHomeTopBar.invalidateAll();
        bottomProgressBar.invalidateAll();
        defaultPage.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the three includes has dirty bits; the own
     * flags are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHomeTopBar.hasPendingBindings()) {
            return true;
        }
        if (bottomProgressBar.hasPendingBindings()) {
            return true;
        }
        if (defaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id: callback goes to setHomeState, controller to setHomeActions and
     * resource to setHomeHandler. Any other id returns false and changes nothing. A value of the
     * wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setHomeState((com.garrilix.common.network.Retryable) variable);
        }
        else if (BR.controller == variableId) {
            setHomeActions((com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankEntryHandler) variable);
        }
        else if (BR.resource == variableId) {
            setHomeHandler((com.garrilix.common.network.ApiResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to each include, so all of them share this binding's lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHomeTopBar.setLifecycleOwner(lifecycleOwner);
        bottomProgressBar.setLifecycleOwner(lifecycleOwner);
        defaultPage.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; the id picks the include: 0 is the
     * bottom progress bar, 1 the top bar and 2 the default page. True tells the caller that a
     * rebind is needed; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomProgressBar((com.garrilix.answer.databinding.ViewBottomProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeHomeTopBar((com.garrilix.answer.databinding.ViewHomeTopBarBinding) object, fieldId);
            case 2 :
                return onChangeLayoutDefaultPage((com.garrilix.common.databinding.LayoutDefaultPageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR.all) sets bit 0x1; changes to single properties return false.
     * Bits 0x1, 0x2 and 0x4 are tested by none of the masks in executeBindings, so they only make
     * hasPendingBindings report work until the next pass clears them.
     */
    private boolean onChangeBottomProgressBar(com.garrilix.answer.databinding.ViewBottomProgressBarBinding ViewBottomProgressBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeTopBar(com.garrilix.answer.databinding.ViewHomeTopBarBinding HomeTopBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDefaultPage(com.garrilix.common.databinding.LayoutDefaultPageBinding LayoutDefaultPage, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores the value first, then sets its bit under the lock, announces the change
     * by its BR id and requests a rebind, so the next pass already reads the new field. Here the
     * bit is 0x8.
     */
    @Override
    public void setHomeState(@Nullable com.garrilix.common.network.Retryable HomeState) {
        this.mHomeState = HomeState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10, which no branch in executeBindings tests. The click callback reads
     * mHomeActions when the click happens, so a new handler takes effect without any view being
     * rebound.
     */
    @Override
    public void setHomeActions(@Nullable com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankEntryHandler HomeActions) {
        this.mHomeActions = HomeActions;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20. If only this setter ran, the next pass sees flags 0x20: 0x20 & 0x60 is
     * nonzero and 0x20 & 0x48 is zero, so only setPageHandler is called.
     */
    @Override
    public void setHomeHandler(@Nullable com.garrilix.common.network.ApiResponse HomeHandler) {
        this.mHomeHandler = HomeHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.Retryable homeState = mHomeState;
        com.garrilix.common.network.ApiResponse homeHandler = mHomeHandler;
        // 0x48 joins the homeState bit 0x8 with the invalidate-all bit 0x40.
        long dirtyFlagsAny = dirtyFlags & 0x48L;

        // 0x60 joins the homeHandler bit 0x20 with the invalidate-all bit 0x40.
        if ((dirtyFlags & 0x60L) != 0) {
            this.defaultPage.setPageHandler(homeHandler);
        }
        if (dirtyFlagsAny != 0) {
            this.defaultPage.setPageState(homeState);
        }
        // Attached only after invalidateAll, since mCallback5 is assigned once in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            this.topIconTwo.setOnClickListener(mCallback5);
        }
        // The includes run their own pending bindings after the new handler and state are pushed
        // into defaultPage, so the page picks them up in the same pass.
        executeBindingsOn(includeHomeTopBar);
        executeBindingsOn(bottomProgressBar);
        executeBindingsOn(defaultPage);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeActions
        com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment.RankEntryHandler homeActions = mHomeActions;
        // homeActions != null
        boolean homeActionsJavaLangObjectNull = false;



        // sourceId and the clicked view are not read; with no handler set, the click does nothing.
        homeActionsJavaLangObjectNull = (homeActions) != (null);
        if (homeActionsJavaLangObjectNull) {


            homeActions.onRankClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomProgressBar
        flag 1 (0x2L): topBar
        flag 2 (0x4L): defaultPage
        flag 3 (0x8L): homeState
        flag 4 (0x10L): homeActions
        flag 5 (0x20L): homeHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
