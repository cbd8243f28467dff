/*
 * Binds the rank dialog layout to five inputs: page state, API state, the selected tab, a click
 * handler and the current user's rank item. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The included default-page binding receives the page and API
 * state and is rebound right after this one. Clicks on the close button and the two tab labels
 * come back through _internalCallbackOnClick, which forwards them to the click handler read at the
 * moment of the click.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.garrilix.answer.BR;
import com.garrilix.common.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;

import unnamed.BindingClickListener;
import unnamed.ImageBindingAdapter;

public class DialogRankBindingImpl extends DialogRankBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Container at slot 5 that hosts the included default-page layout.
     */
    @NonNull
    private final ConstraintLayout containerLayout;
    /**
     * Binding of the included layout_default_page, taken from slot 9; it is invalidated, checked
     * and rebound together with this binding.
     */
    @Nullable
    private final LayoutDefaultPageBinding layoutDefaultPage;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    /**
     * Dirty bits are 0x2 page state, 0x4 selected tab, 0x8 API state, 0x10 click handler, 0x20
     * rank item and 0x40 full rebind. The initial -1 is replaced by 0x40 when the constructor
     * calls invalidateAll. Every access after construction holds this object's lock, because the
     * setters and executeBindings both read and write it.
     */
    private long mDirtyFlags = -1L;

    static {
        // The bindings array has 23 slots; slot 5 (containerLayout) includes layout_default_page,
        // and that binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(5, new String[]{"layout_default_page"}, new int[]{9}, new int[]{R.layout.layout_default_page});
        // Views that carry no binding expressions are found by their id and stored in slots 10
        // through 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.garrilix.answer.R.id.iv_rank_bg, 10);
        sViewsWithIds.put(com.garrilix.answer.R.id.pull_refresh_layout, 11);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_personal, 12);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_pass, 13);
        sViewsWithIds.put(com.garrilix.answer.R.id.ll_rank_list, 14);
        sViewsWithIds.put(com.garrilix.answer.R.id.cl_first_three, 15);
        sViewsWithIds.put(com.garrilix.answer.R.id.ftv_left, 16);
        sViewsWithIds.put(com.garrilix.answer.R.id.ftv_middle, 17);
        sViewsWithIds.put(com.garrilix.answer.R.id.ftv_right, 18);
        sViewsWithIds.put(com.garrilix.answer.R.id.rv_rank, 19);
        sViewsWithIds.put(com.garrilix.answer.R.id.gp_rank, 20);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_no_data, 21);
        sViewsWithIds.put(com.garrilix.answer.R.id.tv_rank_tip, 22);
    }

    public DialogRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 23-entry array, which the private
        // constructor then splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private DialogRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable values are registered, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.garrilix.answer.mvvm.ui.customview.FirstThreeView) bindings[16]
                , (com.garrilix.answer.mvvm.ui.customview.FirstThreeView) bindings[17]
                , (com.garrilix.answer.mvvm.ui.customview.FirstThreeView) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
                , (com.garrilix.common.widget.PullRefreshLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );
        // Clearing the tags on views that hold expressions removes the markers mapBindings used to
        // locate them.
        this.ivClose.setTag(null);
        this.ivAvatar.setTag(null);
        this.llTabs.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.containerLayout.setTag(null);
        this.layoutDefaultPage = (com.garrilix.common.databinding.LayoutDefaultPageBinding) bindings[9];
        // Registers this binding as the parent of the included default-page binding.
        setContainedBinding(this.layoutDefaultPage);
        this.tvLocal.setTag(null);
        this.tvGold.setTag(null);
        this.tvUserName.setTag(null);
        this.tvRankNum.setTag(null);
        // Tagging the root view lets this binding be looked up from that view later.
        setRootTag(root);
        // listeners
        this.secondClickListener = new BindingClickListener(this, 2);
        // Ids 1, 2 and 3 are the sourceId values that _internalCallbackOnClick switches on;
        // executeBindings attaches them to ivClose, tvLocal and tvGold.
        this.firstClickListener = new BindingClickListener(this, 1);
        this.thirdClickListener = new BindingClickListener(this, 3);
        // Schedules the first full bind; all fields above must already be set, because
        // executeBindings reads them.
        invalidateAll();
    }

    /**
     * Marks a full rebind (0x40), a bit every mask in executeBindings includes, so all views
     * refresh; the included binding is invalidated too, so executeBindingsOn rebinds it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        layoutDefaultPage.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings are pending if this binding has dirty bits or the included default-page binding
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutDefaultPage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter; an unknown id returns false and changes
     * nothing. A value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
        }
        else if (BR.callback == variableId) {
            setPageState((com.garrilix.common.network.Retryable) variable);
        }
        else if (BR.type == variableId) {
            setSelectedTab((java.lang.Integer) variable);
        }
        else if (BR.resource == variableId) {
            setApiState((com.garrilix.common.network.ApiResponse) variable);
        }
        else if (BR.controller == variableId) {
            setRankListener((com.garrilix.answer.mvvm.ui.dialog.RankDialog.ClickHandler) variable);
        }
        else if (BR.userRankBean == variableId) {
            setRankItem((com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner on to the included binding as well, so both use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutDefaultPage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel ViewModel) {
    }

    /**
     * Each setter stores the value, sets its own dirty bit under the lock, notifies observers of
     * its BR id and requests a rebind. Setting the same value again still triggers a rebind.
     */
    @Override
    public void setPageState(@Nullable com.garrilix.common.network.Retryable PageState) {
        this.mPageState = PageState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setSelectedTab(@Nullable java.lang.Integer SelectedTab) {
        this.mSelectedTab = SelectedTab;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setApiState(@Nullable com.garrilix.common.network.ApiResponse ApiState) {
        this.mApiState = ApiState;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setRankListener(@Nullable com.garrilix.answer.mvvm.ui.dialog.RankDialog.ClickHandler RankListener) {
        this.mRankListener = RankListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }
    @Override
    public void setRankItem(@Nullable com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userRankBean);
        super.requestRebind();
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a setter that runs during binding
     * leaves fresh bits for the next pass. Each block below is guarded by a mask that joins a
     * variable's bit with 0x40, so a full rebind refreshes every view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.Retryable pageState = mPageState;
        java.lang.Integer selectedTab = mSelectedTab;
        boolean selectedTabTabLocal = false;
        android.graphics.drawable.Drawable androidDrawableTabAnswerAndroidXAppcompatContentResContextCompatGetDrawableLlTabsGetContextPicTabLeftRankingPicTabRightRanking = null;
        int androidColorWhiteAndroidColorColor896433 = 0;
        java.lang.String rankItemRankNum = null;
        com.garrilix.common.network.ApiResponse apiState = mApiState;
        int androidColorWhiteAndroidColorColor8964332 = 0;
        java.lang.String rankItemUname = null;
        boolean selectedTabTabGold = false;
        com.garrilix.common.bean.qcjb.RankBean.Result.RankItemBean rankItem = mRankItem;
        java.lang.String rankItemPic = null;

        // Runs when the tab or a full rebind is dirty. safeUnbox turns a null tab into 0, so null
        // selects the local tab. Example: tab 1 gives tvGold white text, tvLocal color_896433 and
        // the right-hand tab background. Tab 2 matches neither check, so both labels get
        // color_896433 and the right-hand background is used.
        if ((dirtyFlags & 0x44L) != 0) {
            // read selectedTab == 0 (a null tab counts as 0)
            selectedTabTabLocal = ViewDataBinding.safeUnbox(selectedTab) == (0);
            // read selectedTab == 1
            selectedTabTabGold = ViewDataBinding.safeUnbox(selectedTab) == (1);
        if((dirtyFlags & 0x44L) != 0) {
            if(selectedTabTabLocal) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }
        if((dirtyFlags & 0x44L) != 0) {
            if(selectedTabTabGold) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
            // read selectedTab == 0 ? @color/white : @color/color_896433
        androidColorWhiteAndroidColorColor896433 = ViewDataBinding.getColorFromResource(this.tvLocal, selectedTabTabLocal ? com.garrilix.answer.R.color.white : com.garrilix.answer.R.color.color_896433);
            // read selectedTab == 1 ? @color/white : @color/color_896433
        androidColorWhiteAndroidColorColor8964332 = ViewDataBinding.getColorFromResource(this.tvGold, selectedTabTabGold ? com.garrilix.answer.R.color.white : com.garrilix.answer.R.color.color_896433);
            // read selectedTab == 0 ? @drawable/pic_tab_left_ranking : @drawable/pic_tab_right_ranking
        androidDrawableTabAnswerAndroidXAppcompatContentResContextCompatGetDrawableLlTabsGetContextPicTabLeftRankingPicTabRightRanking = selectedTabTabLocal ? AppCompatResources.getDrawable(this.llTabs.getContext(), com.garrilix.answer.R.drawable.pic_tab_left_ranking) : AppCompatResources.getDrawable(this.llTabs.getContext(), com.garrilix.answer.R.drawable.pic_tab_right_ranking);
        }

        // Runs for a new rank item or a full rebind; with a null item the three strings stay null
        // and are passed to the views as null.
        if ((dirtyFlags & 0x60L) != 0) {

        if (rankItem != null) {
            // read rankItem.getRank_num()
            rankItemRankNum = rankItem.getRank_num();
            // read rankItem.getPic()
            rankItemPic = rankItem.getPic();
            // read rankItem.getUname()
            rankItemUname = rankItem.getUname();
        }
        }

        // Click listeners are attached only on a full rebind. Because the handler is looked up at
        // click time, setRankListener needs no view update.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivClose.setOnClickListener(firstClickListener);
            this.tvLocal.setOnClickListener(secondClickListener);
            this.tvGold.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The picture and the two texts come from the rank item read above.
            ImageBindingAdapter.loadImage(this.ivAvatar, rankItemPic);
            TextViewBindingAdapter.setText(this.tvUserName, rankItemUname);
            TextViewBindingAdapter.setText(this.tvRankNum, rankItemRankNum);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindingAdapter.setBackground(this.llTabs, androidDrawableTabAnswerAndroidXAppcompatContentResContextCompatGetDrawableLlTabsGetContextPicTabLeftRankingPicTabRightRanking);
            this.tvLocal.setTextColor(androidColorWhiteAndroidColorColor896433);
            this.tvGold.setTextColor(androidColorWhiteAndroidColorColor8964332);
        }
        // API state and page state reach the included binding through separate masks, so changing
        // one leaves the other untouched.
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutDefaultPage.setPageHandler(apiState);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutDefaultPage.setPageState(pageState);
        }
        // Runs the included layout's pending bindings after its inputs were set above.
        executeBindingsOn(layoutDefaultPage);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read when the click happens, not when the listeners were attached; with
        // no handler set, the click is ignored.
        com.garrilix.answer.mvvm.ui.dialog.RankDialog.ClickHandler rankListener = mRankListener;
        boolean rankListenerJavaLangObjectNull = false;



        // sourceId is the id given to each BindingClickListener in the constructor: 1 for close, 2
        // for the local tab, 3 for the gold tab.
        switch(sourceId) {
            case 2: {
                // rankListener != null
                rankListenerJavaLangObjectNull = (rankListener) != (null);
                if (rankListenerJavaLangObjectNull) {
                    // rankListener.onLocalTabClick()

                    rankListener.onLocalTabClick();
                }
                break;
            }
            case 1: {
                // rankListener != null
                rankListenerJavaLangObjectNull = (rankListener) != (null);
                if (rankListenerJavaLangObjectNull) {
                    // rankListener.onCloseClick()

                    rankListener.onCloseClick();
                }
                break;
            }
            case 3: {
                // rankListener != null
                rankListenerJavaLangObjectNull = (rankListener) != (null);
                if (rankListenerJavaLangObjectNull) {
                    // rankListener.onGoldTabClick()

                    rankListener.onGoldTabClick();
                }
                break;
            }
        }
    }
}
