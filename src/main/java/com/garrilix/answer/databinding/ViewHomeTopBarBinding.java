package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.answer.R;

/**
 * Binding for view_home_top_bar: energy, next-energy countdown, withdraw limit, wallet, music switch and rules of the challenge home.
 */
public abstract class ViewHomeTopBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coinIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView livesText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextLiveText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView topIconTwo;
    @NonNull
    public final android.widget.LinearLayout sjjsbLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView redPackIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView withdrawText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView toTxIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSwitchBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView musicIcon;
    @NonNull
    public final com.garrilix.common.widget.StrokeTextView stvRule;

    protected ViewHomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView coinIcon, androidx.appcompat.widget.AppCompatTextView livesText, androidx.appcompat.widget.AppCompatTextView nextLiveText, androidx.appcompat.widget.AppCompatTextView topIconTwo, android.widget.LinearLayout sjjsbLayout, androidx.appcompat.widget.AppCompatImageView redPackIcon, androidx.appcompat.widget.AppCompatTextView withdrawText, androidx.appcompat.widget.AppCompatImageView toTxIv, androidx.appcompat.widget.AppCompatImageView ivSwitchBg, androidx.appcompat.widget.AppCompatImageView musicIcon, com.garrilix.common.widget.StrokeTextView stvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinIcon = coinIcon;
        this.livesText = livesText;
        this.nextLiveText = nextLiveText;
        this.topIconTwo = topIconTwo;
        this.sjjsbLayout = sjjsbLayout;
        this.redPackIcon = redPackIcon;
        this.withdrawText = withdrawText;
        this.toTxIv = toTxIv;
        this.ivSwitchBg = ivSwitchBg;
        this.musicIcon = musicIcon;
        this.stvRule = stvRule;
    }

    @NonNull
    public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewHomeTopBarBinding>inflateInternal(inflater, R.layout.view_home_top_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHomeTopBarBinding bind(@NonNull View view) {
        return (ViewHomeTopBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_top_bar);
    }
}
