/*
 * Declares the typed binding for the sound search result layout. It exposes the RecyclerView and
 * declares two variable setters for a concrete subclass. Static inflate and bind factories create
 * the binding. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those pass the tool_fargment_search_sound_result layout id to
 * ViewDataBinding and cast the result to this type.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolFargmentSearchSoundResultBinding extends ViewDataBinding {

    /**
     * Non-null reference to the list view; ToolFargmentSearchSoundResultBindingImpl supplies the
     * view it finds under the id rvSoundSearch.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount sets how many observable slots ViewDataBinding tracks;
     * ToolFargmentSearchSoundResultBindingImpl passes 0.
     */
    protected ToolFargmentSearchSoundResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolSearchSoundResultViewModel vm);


    public abstract void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSearchSoundResultFragment.ProxyClick proxyClick);


    @NonNull
    public static ToolFargmentSearchSoundResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFargmentSearchSoundResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFargmentSearchSoundResultBinding>inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fargment_search_sound_result, root, attachToRoot, component);
    }
    @NonNull
    public static ToolFargmentSearchSoundResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFargmentSearchSoundResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated detached and without layout
        // parameters from any parent.
        return ViewDataBinding.<ToolFargmentSearchSoundResultBinding>inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fargment_search_sound_result, null, false, component);
    }
    public static ToolFargmentSearchSoundResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFargmentSearchSoundResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for an already inflated
        // view; the cast relies on that class extending this one.
        return (ToolFargmentSearchSoundResultBinding)bind(component, view, com.garrilix.mycd.R.layout.tool_fargment_search_sound_result);
    }
}
