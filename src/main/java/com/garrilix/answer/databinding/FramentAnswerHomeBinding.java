/*
 * Declares the typed handle for the answer home layout. Public final fields expose its views,
 * including three nested bindings: the default page, a top bar and a bottom progress bar. Three
 * bindable variables hold an ApiResponse, a rank entry handler from AnswerHomeFragment and a
 * Retryable. The static factories inflate frament_answer_home or bind a view that already exists,
 * using the default component unless one is given. Views are assigned once in the constructor, and
 * the variable setters are left to the concrete subclass.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment;
import com.garrilix.common.databinding.LayoutDefaultPageBinding;
import com.garrilix.common.network.ApiResponse;
import com.garrilix.common.network.Retryable;
import com.garrilix.common.widget.PullRefreshLayout;

public abstract class FramentAnswerHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStatusBar;
    @NonNull
    public final Group gpNoWithdraw;
    /**
     * These three fields are nested bindings, not views. Their children are reached through them,
     * for example through includeHomeTopBar's own fields.
     */
    @NonNull
    public final LayoutDefaultPageBinding defaultPage;
    @NonNull
    public final ViewHomeTopBarBinding includeHomeTopBar;
    @NonNull
    public final ViewBottomProgressBarBinding bottomProgressBar;
    @NonNull
    public final AppCompatImageView topIconOne;
    @NonNull
    public final AppCompatImageView topIconTwo;
    @NonNull
    public final AppCompatImageView topIconThree;
    /**
     * These are Lottie animation views. Nothing here starts or stops playback; the code holding
     * the binding controls it.
     */
    @NonNull
    public final LottieAnimationView lavTask;
    @NonNull
    public final LottieAnimationView lavTaskLookup;
    @NonNull
    public final LottieAnimationView lavTaskTakeAward;
    @NonNull
    public final LottieAnimationView lavUnWithdraw;
    @NonNull
    public final PullRefreshLayout pullRefreshLayout;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView tvNoticeInfo;
    @NonNull
    public final AppCompatTextView tvThousandsYuanTip;
    @NonNull
    public final View placeholderOne;
    @NonNull
    public final View placeholderTwo;
    @NonNull
    public final View placeholderThree;
    @NonNull
    public final ViewFlipper vfRollingInfo;
    /**
     * The bindable fields are protected and are written through the abstract setters below, which
     * record the change and schedule a rebind.
     */
    @Bindable
    protected ApiResponse mHomeHandler;
    @Bindable
    protected AnswerHomeFragment.RankEntryHandler mHomeActions;
    @Bindable
    protected Retryable mHomeState;

    /**
     * Parameters map to fields by position, and several names differ: frameContainer becomes
     * flStatusBar, contentGroup gpNoWithdraw, topBar includeHomeTopBar, subtitleText tvNoticeInfo,
     * counterText tvThousandsYuanTip and flipper vfRollingInfo. Reordering the parameters requires
     * every caller's argument order to change with them.
     */
    protected FramentAnswerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, Group contentGroup, LayoutDefaultPageBinding defaultPage, ViewHomeTopBarBinding topBar, ViewBottomProgressBarBinding bottomProgressBar, AppCompatImageView topIconOne, AppCompatImageView topIconOne1, AppCompatImageView topIconTwo, AppCompatImageView topIconTwo1, AppCompatImageView topIconThree, AppCompatImageView topIconThree1, LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation, LottieAnimationView tertiaryAnimation, LottieAnimationView quaternaryAnimation, PullRefreshLayout pullRefreshLayout, AppCompatImageView menuIcon, NestedScrollView contentScroll, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView counterText, View placeholderOne, View placeholderTwo, View placeholderThree, ViewFlipper flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatusBar = frameContainer;
        this.gpNoWithdraw = contentGroup;
        this.defaultPage = defaultPage;
        this.includeHomeTopBar = topBar;
        this.bottomProgressBar = bottomProgressBar;
        this.topIconOne = topIconOne;
        this.topIconTwo = topIconTwo;
        this.topIconThree = topIconThree;
        this.lavTask = primaryAnimation;
        this.lavTaskLookup = secondaryAnimation;
        this.lavTaskTakeAward = tertiaryAnimation;
        this.lavUnWithdraw = quaternaryAnimation;
        this.pullRefreshLayout = pullRefreshLayout;
        this.menuIcon = menuIcon;
        this.scrollView = contentScroll;
        this.titleText = titleText;
        this.tvNoticeInfo = subtitleText;
        this.tvThousandsYuanTip = counterText;
        this.placeholderOne = placeholderOne;
        this.placeholderTwo = placeholderTwo;
        this.placeholderThree = placeholderThree;
        this.vfRollingInfo = flipper;
    }

    public abstract void setHomeHandler(@Nullable ApiResponse homeHandler);

    /**
     * This setter takes the fragment's nested RankEntryHandler type, which ties the binding to
     * AnswerHomeFragment.
     */
    public abstract void setHomeActions(@Nullable AnswerHomeFragment.RankEntryHandler homeActions);

    public abstract void setHomeState(@Nullable Retryable homeState);

    @NonNull
    public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the default component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<FramentAnswerHomeBinding>inflateInternal(inflater, R.layout.frament_answer_home, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FramentAnswerHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates detached: the parent is null and attachToRoot is false.
        return ViewDataBinding.<FramentAnswerHomeBinding>inflateInternal(inflater, R.layout.frament_answer_home, null, false, _bindingComponent);
    }

    public static FramentAnswerHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FramentAnswerHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds to a view that was already inflated; the cast assumes that view came from
        // frament_answer_home.
        return (FramentAnswerHomeBinding) bind(_bindingComponent, view, R.layout.frament_answer_home);
    }
}
