/*
 * Declares the typed binding for the battery voice setting layout. It exposes the included white
 * title bar as its own TitleBarWhiteBinding, plus a MagicIndicator and a ViewPager2, and declares
 * viewModel and proxyClick setters for a subclass. The static inflate and bind factories pass the
 * tool_fragment_battery_voice_setting layout id to ViewDataBinding, using DataBindingUtil's
 * default component when none is given.
 */
package com.garrilix.mycd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ToolFragmentBatteryVoiceSettingBinding extends ViewDataBinding {

    /**
     * The included title bar is held as a child binding, not a plain view;
     * ToolFragmentBatteryVoiceSettingBindingImpl registers it so its rebinds follow this one.
     */
    @NonNull
    public final com.example.library_mvvm.databinding.TitleBarWhiteBinding titleBar;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    /**
     * ToolFragmentBatteryVoiceSettingBindingImpl fills this from the view with id vpNews.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * ToolFragmentBatteryVoiceSettingBindingImpl passes 1 for _localFieldCount, the slot it uses
     * to observe the title bar binding.
     */
    protected ToolFragmentBatteryVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.example.library_mvvm.databinding.TitleBarWhiteBinding titleBar
        , net.lucode.hackware.magicindicator.MagicIndicator magicIndicator
        , androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.garrilix.mycd.viewmodel.ToolBatteryVoiceSettingViewModel vm);


    public abstract void setProxyClick(@Nullable com.garrilix.mycd.ui.fragment.ToolBatteryVoiceSettingFragment.ClickProxy proxyClick);


    @NonNull
    public static ToolFragmentBatteryVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentBatteryVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentBatteryVoiceSettingBinding>inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fragment_battery_voice_setting, root, attachToRoot, component);
    }
    @NonNull
    public static ToolFragmentBatteryVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ToolFragmentBatteryVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return ViewDataBinding.<ToolFragmentBatteryVoiceSettingBinding>inflateInternal(inflater, com.garrilix.mycd.R.layout.tool_fragment_battery_voice_setting, null, false, component);
    }
    public static ToolFragmentBatteryVoiceSettingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ToolFragmentBatteryVoiceSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build; the cast relies on it
        // extending this type.
        return (ToolFragmentBatteryVoiceSettingBinding)bind(component, view, com.garrilix.mycd.R.layout.tool_fragment_battery_voice_setting);
    }
}
