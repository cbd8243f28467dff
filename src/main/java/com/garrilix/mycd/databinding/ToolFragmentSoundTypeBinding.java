/*
 * Declares the sound-type screen's binding type. It exposes four of the layout's views as public
 * fields, keeps the bindable click presenter, and offers static inflate and bind factories for the
 * tool_fragment_sound_type layout. Setting the view model and click presenter is left to a
 * concrete subclass. Every factory resolves to ViewDataBinding's inflateInternal or bind with this
 * layout id, using the default component unless one is passed in.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ToolFragmentSoundTypeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Subclasses read this presenter when a click arrives, not when binding.
     */
    @Bindable
    protected com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment.BasePresenter mClick;

    @NonNull
    public final com.hjq.shape.layout.ShapeConstraintLayout shapeLayout;
    @NonNull
    public final android.widget.FrameLayout flTranslucent;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * localFieldCount tells the base class how many observable fields the subclass registers.
     */
    protected ToolFragmentSoundTypeBinding(Object bindingComponent, View root, int localFieldCount
        , com.hjq.shape.layout.ShapeConstraintLayout shapeLayout
        , android.widget.FrameLayout flTranslucent
        , androidx.appcompat.widget.AppCompatImageView ivSearch
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , android.widget.TextView tvSearch
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.shapeLayout = shapeLayout;
        this.flTranslucent = flTranslucent;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.garrilix.mycd.viewmodel.SoundTypeViewModel vm);

    public abstract void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment.BasePresenter click);

    @NonNull
    public static ToolFragmentSoundTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static ToolFragmentSoundTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentSoundTypeBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding class for this layout id.
        return (ToolFragmentSoundTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fragment_sound_type, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ToolFragmentSoundTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,  boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ToolFragmentSoundTypeBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fragment_sound_type, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component. The view is expected to
     * be the root of tool_fragment_sound_type.
     */
    public static ToolFragmentSoundTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentSoundTypeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ToolFragmentSoundTypeBinding)bind(bindingComponent, view, com.garrilix.mycd.R.layout.tool_fragment_sound_type);
    }
}
