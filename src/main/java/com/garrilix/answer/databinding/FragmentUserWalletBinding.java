/*
 * Declares the typed handle for the wallet page layout. Public final fields expose the page's
 * views, and two bindable variables carry an ApiResponse and a Retryable. Static factories either
 * inflate the layout or attach to a view that already exists. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_user_wallet layout id. The concrete
 * subclass that the data binding runtime returns implements the two setters. Views are assigned
 * once in the constructor, so after inflation callers read them directly instead of calling
 * findViewById.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ApiResponse;
import com.garrilix.common.network.Retryable;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.StrokeTextView;

public abstract class FragmentUserWalletBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout statusBar;
    @NonNull
    public final LayoutDefaultPageBinding defaultPage;
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final NestedScrollView withdrawTaskScroll;
    @NonNull
    public final PullRefreshLayout pullRefreshLayout;
    @NonNull
    public final RecyclerView taskList;
    //提现
    @NonNull
    public final StrokeTextView withdrawButton;

    @NonNull
    public final AppCompatTextView challengeWithdrawTitle;
    @NonNull
    public final AppCompatTextView description;
    @NonNull
    public final AppCompatTextView tvNoData;
    @NonNull
    public final AppCompatTextView withdrawableNum;
    @NonNull
    public final AppCompatTextView withdrawDetail;
    @NonNull
    public final View background;
    /**
     * The implementation forwards this to the included page as its page handler. Null is accepted
     * and is passed on unchanged.
     */
    @Bindable
    protected ApiResponse walletHandler;
    /**
     * The implementation forwards this to the included page as its page state. Null is accepted
     * and is passed on unchanged.
     */
    @Bindable
    protected Retryable walletState;

    /**
     * Views arrive by position, so the order here must match the order in which the implementation
     * passes its slots. _localFieldCount is the number of observed fields the base class tracks;
     * the implementation passes 1, for the included default page. noDataText is stored as
     * tvNoData.
     */
    protected FragmentUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout bottomWithdrawLayout,
                                        ConstraintLayout titleBarLayout,
                                        FrameLayout statusBar,
                                        LayoutDefaultPageBinding defaultPage,
                                        AppCompatImageView backIcon,
                                        NestedScrollView withdrawTaskScroll,
                                        PullRefreshLayout pullRefreshLayout,
                                        RecyclerView taskList,
                                        StrokeTextView withdrawButton,
                                        AppCompatTextView challengeWithdrawTitle,
                                        AppCompatTextView description,
                                        AppCompatTextView noDataText,
                                        AppCompatTextView title,
                                        AppCompatTextView withdrawableNum,
                                        AppCompatTextView withdrawableTitle,
                                        AppCompatTextView withdrawDetail,
                                        View background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.defaultPage = defaultPage;
        this.backIcon = backIcon;
        this.withdrawTaskScroll = withdrawTaskScroll;
        this.pullRefreshLayout = pullRefreshLayout;
        this.taskList = taskList;
        this.withdrawButton = withdrawButton;
        this.challengeWithdrawTitle = challengeWithdrawTitle;
        this.description = description;
        this.tvNoData = noDataText;
        this.withdrawableNum = withdrawableNum;
        this.withdrawDetail = withdrawDetail;
        this.background = background;
    }

    /**
     * Implementations store the value, set a dirty bit and schedule a rebind. Views are updated
     * later, during executeBindings, not immediately.
     */
    public abstract void setWalletHandler(@Nullable ApiResponse walletHandler);

    public abstract void setWalletState(@Nullable Retryable walletState);

    @NonNull
    public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil. With attachToRoot
        // false, root only supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, R.layout.fragment_user_wallet, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Passes a null parent and attachToRoot false. The returned root therefore has no parent
        // and no parent layout params until the caller adds it somewhere.
        return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, R.layout.fragment_user_wallet, null, false, _bindingComponent);
    }

    public static FragmentUserWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUserWalletBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast relies on the view having been inflated from fragment_user_wallet, because that
        // layout id is what the lookup is given.
        return (FragmentUserWalletBinding) bind(_bindingComponent, view, R.layout.fragment_user_wallet);
    }
}
