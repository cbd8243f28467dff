/*
 * Drives the game-task dialog. An integer type picks the tab strip background and the two tab text
 * colours. The page model and page state go to an included default-page binding, and the two tab
 * views forward clicks to a TabClickHandler. Setters mark bits in mDirtyFlags and request a
 * rebind; executeBindings clears the bits under the lock, applies only the affected groups, and
 * then runs the included binding's pending work. Invalidation, pending checks and the lifecycle
 * owner are also passed on to the included binding.
 */
package com.garrilix.answer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

import unnamed.BindingClickListener;

/**
 * Click callbacks from both BindingClickListener instances arrive in _internalCallbackOnClick.
 */
public class DialogGameTaskBindingImpl extends DialogGameTaskBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // An 8-slot include table: the view in slot 4 (loadingContainer) holds
        // layout_default_page, whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, 
            new String[] {"layout_default_page"},
            new int[] {5},
            new int[] {com.garrilix.common.R.layout.layout_default_page});
        sViewsWithIds = new android.util.SparseIntArray();
        // pull_refresh_layout and rv_task are found by id into slots 6 and 7; they take no
        // expressions, so their tags are not cleared.
        sViewsWithIds.put(R.id.pull_refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_task, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout loadingContainer;
    /**
     * Registered as a contained binding in the constructor, so its pending work is checked and
     * executed together with this one.
     */
    @Nullable
    private final com.garrilix.common.databinding.LayoutDefaultPageBinding defaultPageBinding;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DialogGameTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 matches the include table size, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGameTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots, which is why onFieldChange always returns false and every update
        // comes through the setters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.garrilix.common.widget.PullRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.taskContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[4];
        this.loadingContainer.setTag(null);
        this.defaultPageBinding = (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[5];
        // Makes this binding the parent of the included one.
        setContainedBinding(this.defaultPageBinding);
        this.rightTab.setTag(null);
        this.leftTab.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on the root returns it.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask executeBindings tests, so it forces a full pass.
                mDirtyFlags = 0x20L;
        }
        // The included binding is fully invalidated too, so it redraws from scratch as well.
        defaultPageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (defaultPageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.CALLBACK feeds setPageModel, BR.CONTROLLER setTaskListener, BR.TYPE setType and
        // BR.RESOURCE setPageState; an unknown id returns false.
        boolean variableSet = true;
        if (BR.VM == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.CALLBACK == variableId) {
            setPageModel((com.garrilix.common.network.Retryable) variable);
        }
        else if (BR.CONTROLLER == variableId) {
            setTaskListener((com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler) variable);
        }
        else if (BR.TYPE == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (BR.RESOURCE == variableId) {
            setPageState((com.garrilix.common.network.ApiResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel ViewModel) {
    }
    @Override
    public void setPageModel(@Nullable com.garrilix.common.network.Retryable PageModel) {
        // Bit 0x2 drives only the mask-0x22 block, which hands pageModel to the included binding.
        this.mPageModel = PageModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.CALLBACK);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        // Bit 0x8 is part of mask 0x28, which recomputes the background and both tab colours.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.TYPE);
        super.requestRebind();
    }
    @Override
    public void setTaskListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler TaskListener) {
        // Bit 0x4 is in no mask; clicks read mTaskListener when they happen, so no view update is
        // needed.
        this.mTaskListener = TaskListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable com.garrilix.common.network.ApiResponse PageState) {
        // Bit 0x10 drives only the mask-0x30 block.
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.RESOURCE);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        defaultPageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during the pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.Retryable pageModel = mPageModel;
        java.lang.Integer type = mType;
        com.garrilix.common.network.ApiResponse pageState = mPageState;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeINT1 = false;
        int leftColorMidEFC16BColorWhiteEFC16BColor896433_1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTypeINT2 = false;
        Drawable rightPic_tab_left_gamePic_tab_right_game_2 = null;
        int rightColorMidEFC16BColorWhiteEFC16BColor896433_3 = 0;

        // Example: type 1 gives background pic_tab_left_game, rightTab white and leftTab
        // color_896433. Type 2 gives pic_tab_right_game, leftTab white and rightTab color_896433.
        // Null unboxes to 0 and, like any other value, gives pic_tab_right_game with both tabs
        // color_896433.
        if ((dirtyFlags & 0x28L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(type)
                androidxDatabindingViewDataBindingSafeUnboxTypeINT2 = androidx.databinding.ViewDataBinding.safeUnbox(type) == 2;
                // read androidx.databinding.ViewDataBinding.safeUnbox(type)
                androidxDatabindingViewDataBindingSafeUnboxTypeINT1 = androidx.databinding.ViewDataBinding.safeUnbox(type) == 1;
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTypeINT2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTypeINT1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }


                // Colours are resolved through each tab's own resources.
                leftColorMidEFC16BColorWhiteEFC16BColor896433_1 = androidxDatabindingViewDataBindingSafeUnboxTypeINT2 ? getColorFromResource(leftTab, R.color.white) : getColorFromResource(leftTab, R.color.color_896433);
                // The drawable is loaded with AppCompatResources using taskContainer's context.
                rightPic_tab_left_gamePic_tab_right_game_2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(taskContainer.getContext(), androidxDatabindingViewDataBindingSafeUnboxTypeINT1 ? R.drawable.pic_tab_left_game : R.drawable.pic_tab_right_game);
                rightColorMidEFC16BColorWhiteEFC16BColor896433_3 = androidxDatabindingViewDataBindingSafeUnboxTypeINT1 ? getColorFromResource(rightTab, R.color.white) : getColorFromResource(rightTab, R.color.color_896433);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Only sets the included binding's variable; its views change when executeBindingsOn
            // runs at the end of this pass.
            this.defaultPageBinding.setPageHandler(pageState);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.defaultPageBinding.setPageState(pageModel);
        }
        // All three writes share mask 0x28, so background and colours always change together.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.taskContainer, rightPic_tab_left_gamePic_tab_right_game_2);
            this.rightTab.setTextColor(rightColorMidEFC16BColorWhiteEFC16BColor896433_3);
            this.leftTab.setTextColor(leftColorMidEFC16BColorWhiteEFC16BColor896433_1);
        }
        // Only a full rebind attaches the tab listeners: rightTab sends id 1 and leftTab sends id
        // 2.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rightTab.setOnClickListener(mCallback1);
            this.leftTab.setOnClickListener(mCallback2);
        }
        // Runs last so that the variables just given to the included binding reach its views in
        // this same pass.
        executeBindingsOn(defaultPageBinding);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // taskListener != null
        boolean taskListenerJavaLangObjectNull = false;
        // taskListener
        com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler taskListener = mTaskListener;



        // Id 2 from leftTab calls onSecondTabClick and id 1 from rightTab calls onFirstTabClick; a
        // null handler makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // taskListener != null
                taskListenerJavaLangObjectNull = (taskListener) != (null);
                if (taskListenerJavaLangObjectNull) {


                    taskListener.onSecondTabClick();
                }
                break;
            }
            case 1: {
                // taskListener != null
                taskListenerJavaLangObjectNull = (taskListener) != (null);
                if (taskListenerJavaLangObjectNull) {


                    taskListener.onFirstTabClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
