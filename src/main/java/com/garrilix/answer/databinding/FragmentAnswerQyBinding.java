/*
 * Abstract binding for the fragment_answer_qy layout. It holds the layout's views as public final
 * fields, plus the bound AnswerQYViewModel and AnswerQYFragment, whose setters a subclass
 * implements. The static inflate and bind methods pass the layout id to ViewDataBinding and cast
 * the result to this type. Several fields are second names for a view that another field already
 * holds, so both names refer to the same view object.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.fragment.AnswerQYFragment;
import com.garrilix.answer.mvvm.viewmodel.AnswerQYViewModel;
import com.garrilix.answer.widget.AnswerPartProgressView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAnswerQyBinding extends ViewDataBinding {

    @Bindable
    protected AnswerQYViewModel mViewModel;
    @Bindable
    protected AnswerQYFragment mFragment;
    @NonNull
    public final FrameLayout animContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView lotteryButton;
    @NonNull
    public final RecyclerView keyRecyclerView;
    @NonNull
    public final RecyclerView levelRecyclerView;
    @NonNull
    public final TextView tvPartOne;
    @NonNull
    public final TextView tvPartTwo;
    @NonNull
    public final ImageView ivVideo;
    @NonNull
    public final ImageView ivDecor;
    @NonNull
    public final ShapeTextView tvTextOne;
    @NonNull
    public final FrameLayout flTranslucent;
    @NonNull
    public final ImageView ivRed;
    @NonNull
    public final RecyclerView idiomRecyclerView;
    @NonNull
    public final LottieAnimationView lavTimeAcceleration;
    @NonNull
    public final View errorLayout;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ProgressBar pbProgress;
    @NonNull
    public final ImageView luckPacketTipsIv;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final AnswerPartProgressView partTimeProgressBar;
    @NonNull
    public final TextView adPassCountTv;
    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ProgressBar pbLoading;

    public final TextView adPassButton, lotteryCountView;
    public final ImageView fastPassButton, luckyPackIv, answerSignIv, liveButton;
    public final ProgressBar cgProgressBar, levelProgressBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. guidelineOption,
     * ivExtraOne and ivExtraTwo are stored as answerSignIv and luckyPackIv.
     */
    protected FragmentAnswerQyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContainer, ImageView ivBack, TextView tvTitle, ImageView ivLottery, RecyclerView rvAnswerList, RecyclerView rvOptions
        , TextView tvPartOne, TextView tvPartTwo, ImageView ivVideo, ImageView ivDecor, ShapeTextView tvTextOne, FrameLayout flWheel, Guideline guidelineOption, ImageView ivRed
        , RecyclerView rvBottom, LottieAnimationView lottieView, View viewOverlay, ImageView ivCoin, ProgressBar pbProgress, ImageView ivGift, TextView tvCount, AnswerPartProgressView partProgressView
        , TextView tvRemain, ConstraintLayout clRoot, SmartRefreshLayout refreshLayout, ProgressBar pbLoading, ImageView ivExtraOne, ImageView ivExtraTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are stored under field names that differ from the parameter names, e.g.
        // flAdContainer becomes animContainer and flWheel becomes flTranslucent; the constructor's
        // argument order, not the names, decides which view lands in which field.
        this.animContainer = flAdContainer;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.lotteryButton = ivLottery;
        this.keyRecyclerView = rvAnswerList;
        this.levelRecyclerView = rvOptions;
        this.tvPartOne = tvPartOne;
        this.tvPartTwo = tvPartTwo;
        this.ivVideo = ivVideo;
        this.ivDecor = ivDecor;
        this.tvTextOne = tvTextOne;
        this.flTranslucent = flWheel;
        this.ivRed = ivRed;
        this.idiomRecyclerView = rvBottom;
        this.lavTimeAcceleration = lottieView;
        this.errorLayout = viewOverlay;
        this.ivCoin = ivCoin;
        this.pbProgress = pbProgress;
        this.luckPacketTipsIv = ivGift;
        this.tvCount = tvCount;
        this.partTimeProgressBar = partProgressView;
        this.adPassCountTv = tvRemain;
        this.clRoot = clRoot;
        this.refreshLayout = refreshLayout;
        this.pbLoading = pbLoading;
        // lotteryCountView, fastPassButton, liveButton, cgProgressBar and levelProgressBar alias
        // tvCount, ivDecor, ivCoin, pbProgress and pbLoading. luckyPackIv and answerSignIv are the
        // only fields holding ivExtraTwo and ivExtraOne.
        this.adPassButton = tvPartOne; this.lotteryCountView = tvCount; this.fastPassButton = ivDecor; this.luckyPackIv = ivExtraTwo;
        this.answerSignIv = ivExtraOne; this.liveButton = ivCoin; this.cgProgressBar = pbProgress; this.levelProgressBar = pbLoading;
    }

    /**
     * Abstract so the subclass decides how a new model is stored and rebound; null is accepted.
     */
    public abstract void setViewModel(@Nullable AnswerQYViewModel viewModel);

    /**
     * Same contract as setViewModel, for the fragment.
     */
    public abstract void setFragment(@Nullable AnswerQYFragment fragment);

    @NonNull
    public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Uses the default component set through DataBindingUtil. With attachToParent true the
        // root is added to parent; with false, parent only supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent,
        @Nullable Object component) {
        return (FragmentAnswerQyBinding) inflateInternal(inflater, R.layout.fragment_answer_qy, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAnswerQyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root's layout parameters are not applied, and the caller must add
        // the view to a container itself.
        return (FragmentAnswerQyBinding)inflateInternal(inflater, R.layout.fragment_answer_qy, null, false, component);
    }

    public static FragmentAnswerQyBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_answer_qy; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAnswerQyBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding builds the binding that belongs to this layout
        // for the given view.
        return (FragmentAnswerQyBinding)bind(component, view, R.layout.fragment_answer_qy);
    }
}
