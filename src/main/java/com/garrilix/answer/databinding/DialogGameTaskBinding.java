/*
 * Declares the binding base for the game-task dialog layout. It holds final references to five of
 * the layout's views and four bindable variables that a subclass stores and renders. Static
 * factories inflate R.layout.dialog_game_task or bind an already inflated view. Subclasses fill
 * the variables through the abstract setters, and getType is the only getter, returning whatever
 * setType last stored.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.network.ApiResponse;
import com.garrilix.common.network.Retryable;
import com.garrilix.common.widget.PullRefreshLayout;

/**
 * Callers reach the views through these public fields and change the UI only through the abstract
 * setters.
 */
public abstract class DialogGameTaskBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat taskContainer;

    @NonNull
    public final PullRefreshLayout pullRefreshLayout;

    @NonNull
    public final RecyclerView taskRecycler;

    @NonNull
    public final AppCompatTextView rightTab;

    @NonNull
    public final AppCompatTextView leftTab;

    @Bindable
    protected Retryable mPageModel;

    @Bindable
    protected ApiResponse mPageState;

    @Bindable
    protected Integer mType;

    @Bindable
    protected GameTaskDialog.TabClickHandler mTaskListener;

    /**
     * View references are set once here and never change; _localFieldCount is how many observable
     * slots the subclass uses, and DialogGameTaskBindingImpl passes 0.
     */
    protected DialogGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayoutCompat taskContainer, PullRefreshLayout pullRefreshLayout, RecyclerView taskRecycler,
                                    AppCompatTextView rightTab, AppCompatTextView leftTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskContainer = taskContainer;
        this.pullRefreshLayout = pullRefreshLayout;
        this.taskRecycler = taskRecycler;
        this.rightTab = rightTab;
        this.leftTab = leftTab;
    }

    /**
     * Returns the stored Integer as is, null included; nothing is unboxed here.
     */
    @Nullable
    public Integer getType() {
        return mType;
    }

    public abstract void setPageState(@Nullable ApiResponse pageState);

    public abstract void setType(@Nullable Integer type);

    public abstract void setViewModel(@Nullable AnswerHomeViewModel viewModel);

    public abstract void setTaskListener(@Nullable GameTaskDialog.TabClickHandler taskListener);

    public abstract void setPageModel(@Nullable Retryable pageModel);

    /**
     * Uses the app-wide default DataBindingComponent; attachToRoot follows the usual
     * LayoutInflater rules for root.
     */
    @NonNull
    public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no LayoutParams from a container.
     */
    @NonNull
    public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_game_task and returns the binding created for
        // that layout, which is cast to this type.
        return (DialogGameTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_task, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (DialogGameTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_game_task,
                null, false, component);
    }

    /**
     * Binds a view that is already inflated, without inflating again.
     */
    public static DialogGameTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view using this layout's id.
        return (DialogGameTaskBinding)bind(component, view, R.layout.dialog_game_task);
    }
}
