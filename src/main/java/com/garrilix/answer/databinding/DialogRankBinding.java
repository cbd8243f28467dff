/*
 * Holds typed references to the views of the dialog_rank layout: the three top placings, the tab
 * row, the pull-to-refresh list and several text views. It also declares five bindable fields for
 * the selected tab, the rank item, the page state, the API state and the click handler, but their
 * setters are abstract and left to the implementing class. getType reads the selected tab back.
 * The static inflate and bind overloads resolve dialog_rank through ViewDataBinding, cast the
 * result, and supply DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.customview.FirstThreeView;
import com.garrilix.answer.mvvm.ui.dialog.RankDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.bean.qcjb.RankBean;
import com.garrilix.common.network.ApiResponse;
import com.garrilix.common.network.Retryable;
import com.garrilix.common.widget.PullRefreshLayout;

public abstract class DialogRankBinding extends ViewDataBinding {

    @NonNull
    public final FirstThreeView firstPlace;

    @NonNull
    public final FirstThreeView secondPlace;

    @NonNull
    public final FirstThreeView thirdPlace;

    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final LinearLayoutCompat llTabs;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvLocal;

    @NonNull
    public final AppCompatTextView tvGold;

    @NonNull
    public final AppCompatTextView tvScore;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvRankNum;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Read back by getType and null until a value is stored.
     */
    @Bindable
    protected Integer mSelectedTab;

    @Bindable
    protected RankBean.Result.RankItemBean mRankItem;

    @Bindable
    protected Retryable mPageState;

    @Bindable
    protected ApiResponse mApiState;

    @Bindable
    protected RankDialog.ClickHandler mRankListener;

    /**
     * Fields are filled by argument position rather than by parameter name, so several field names
     * differ from the parameters that fill them.
     */
    protected DialogRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout rootLayout, ConstraintLayout contentLayout, FirstThreeView firstPlace,
                                FirstThreeView secondPlace1, FirstThreeView thirdPlace1, Group group, AppCompatImageView backgroundImage,
                                ShapeableImageView avatar, AppCompatImageView header, LinearLayoutCompat header1,
                                LinearLayoutCompat headerContainer, PullRefreshLayout refreshLayout, RecyclerView recyclerView,
                                AppCompatTextView tvRank, AppCompatTextView tvName, AppCompatTextView tvScore, AppCompatTextView tvTitle,
                                AppCompatTextView tvMore, AppCompatTextView tvEmpty, AppCompatTextView tvName2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstPlace = firstPlace;
        this.secondPlace = secondPlace1;
        this.thirdPlace = thirdPlace1;
        this.group = group;
        // ivClose takes the argument named backgroundImage, and llTabs below takes
        // headerContainer.
        this.ivClose = backgroundImage;
        this.ivAvatar = avatar;
        this.llTabs = headerContainer;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        // The text fields are taken by position: tvLocal from tvRank, tvGold from tvName,
        // tvRankNum from tvMore and tvUserName from tvEmpty.
        this.tvLocal = tvRank;
        this.tvGold = tvName;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvRankNum = tvMore;
        this.tvUserName = tvEmpty;
    }

    /**
     * The implementing class decides how the value reaches mSelectedTab and which views it
     * updates.
     */
    public abstract void setSelectedTab(@Nullable Integer type);

    /**
     * Returns mSelectedTab as stored, which may be null. A caller that unboxes it to int must
     * check for null first, or a NullPointerException follows.
     */
    @Nullable
    public Integer getType() {
        return mSelectedTab;
    }

    @NonNull
    public static DialogRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and leaves the root unattached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRankBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast holds because dialog_rank resolves to this class's implementation.
        return (DialogRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rank, null, false, component);
    }

    @NonNull
    @Deprecated
    public static DialogRankBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_rank, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from dialog_rank, using the default component.
     */
    public static DialogRankBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRankBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogRankBinding) ViewDataBinding.bind(component, view, R.layout.dialog_rank);
    }


    /**
     * These setters are abstract. What each stores, and which views it refreshes, is decided by
     * the implementing class, and each accepts null.
     */
    public abstract void setViewModel(@Nullable AnswerHomeViewModel vm);

    public abstract void setApiState(@Nullable ApiResponse presenter);

    public abstract void setRankItem(@Nullable RankBean.Result.RankItemBean item);

    public abstract void setPageState(@Nullable Retryable listener);

    public abstract void setRankListener(@Nullable RankDialog.ClickHandler dialog);

}
