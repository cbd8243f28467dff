/*
 * Declares the typed binding for the video search result layout. It exposes the RecyclerView and
 * declares viewModel and proxyClick setters for a concrete subclass. The inflate and bind
 * factories without a component argument use DataBindingUtil's default component. They forward to
 * deprecated overloads that give the tool_fargment_search_video_result layout id to
 * ViewDataBinding and cast what it returns.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolFargmentSearchVideoResultBinding extends ViewDataBinding {

    /**
     * Non-null reference to the list view; ToolFargmentSearchVideoResultBindingImpl supplies the
     * view it finds under the id rvVideoSearch.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The count of observable local fields goes straight to ViewDataBinding;
     * ToolFargmentSearchVideoResultBindingImpl passes 0.
     */
    protected ToolFargmentSearchVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolSearchVideoResultViewModel vm);


    public abstract void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSearchVideoResultFragment.ProxyClick proxyClick);


    @NonNull
    public static ToolFargmentSearchVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFargmentSearchVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFargmentSearchVideoResultBinding>inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fargment_search_video_result, root, attachToRoot, component);
    }
    @NonNull
    public static ToolFargmentSearchVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFargmentSearchVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached view without parent layout parameters.
        return ViewDataBinding.<ToolFargmentSearchVideoResultBinding>inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fargment_search_video_result, null, false, component);
    }
    public static ToolFargmentSearchVideoResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFargmentSearchVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets ViewDataBinding choose the binding class for the existing view; the
        // cast assumes that class extends this one.
        return (ToolFargmentSearchVideoResultBinding)bind(component, view, com.garrilix.mycd.R.layout.tool_fargment_search_video_result);
    }
}
