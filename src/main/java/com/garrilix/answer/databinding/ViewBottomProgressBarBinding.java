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
 * Binding for view_bottom_progress_bar: the "passed N/1000" progress of the challenge home.
 */
public abstract class ViewBottomProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView alreadyText;
    @NonNull
    public final android.widget.TextView cgNumText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView progressText;

    protected ViewBottomProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView alreadyText, android.widget.TextView cgNumText, android.widget.ProgressBar progressBar, android.widget.TextView timeText, android.widget.TextView progressText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyText = alreadyText;
        this.cgNumText = cgNumText;
        this.progressBar = progressBar;
        this.timeText = timeText;
        this.progressText = progressText;
    }

    @NonNull
    public static ViewBottomProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewBottomProgressBarBinding>inflateInternal(inflater, R.layout.view_bottom_progress_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBottomProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBottomProgressBarBinding bind(@NonNull View view) {
        return (ViewBottomProgressBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_bottom_progress_bar);
    }
}
