/*
 * Declares the sound-type list screen's binding type. It exposes the refresh layout and the sound
 * RecyclerView as public fields, declares abstract setters for the list view model and click
 * presenter, and offers static inflate and bind factories for the tool_fragment_sound_type_list
 * layout. Every factory ends in ViewDataBinding's inflateInternal or bind with this layout id,
 * using the default component when none is given.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ToolFragmentSoundTypeListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSound;

    /**
     * Only the two views the layout exposes are stored. The root view is handled by the concrete
     * subclass.
     */
    protected ToolFragmentSoundTypeListBinding(Object bindingComponent, View root, int localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvSound
        ) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvSound = rvSound;
    }

    public abstract void setViewModel(@Nullable com.garrilix.mycd.viewmodel.SoundTypeListViewModel vm);

    public abstract void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSoundTypeListFragment.ListPresenter click);

    @NonNull
    public static ToolFragmentSoundTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
        // itself.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ToolFragmentSoundTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentSoundTypeListBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding class registered for this
        // layout id.
        return (ToolFragmentSoundTypeListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fragment_sound_type_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolFragmentSoundTypeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolFragmentSoundTypeListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fragment_sound_type_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds an already-inflated root view of tool_fragment_sound_type_list using the default
     * component.
     */
    public static ToolFragmentSoundTypeListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentSoundTypeListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ToolFragmentSoundTypeListBinding)bind(bindingComponent, view, com.garrilix.mycd.R.layout.tool_fragment_sound_type_list);
    }
}
