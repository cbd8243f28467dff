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
 * Binding for view_home_top_bar_answer, which maps no views.
 */
public abstract class ViewHomeTopBarAnswerBinding extends ViewDataBinding {

    protected ViewHomeTopBarAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ViewHomeTopBarAnswerBinding>inflateInternal(inflater, R.layout.view_home_top_bar_answer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewHomeTopBarAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewHomeTopBarAnswerBinding bind(@NonNull View view) {
        return (ViewHomeTopBarAnswerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_home_top_bar_answer);
    }
}
