/*
 * Declares the binding type for the item_game_task layout. It exposes a gold button, a title text
 * and a gold value text, plus one bindable task item. Writing the item is left to a subclass
 * through setTaskItem. The static helpers inflate or bind with the default component when none is
 * given, passing the layout id to the binding library.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.common.bean.qcjb.GameTaskBean;
import com.garrilix.common.widget.StrokeTextView;

public abstract class ItemGameTaskBinding extends ViewDataBinding {

    @Bindable
    protected GameTaskBean.Result.TaskItemBean mTaskItem;

    @NonNull
    public final StrokeTextView btnGetGold;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView tvGold;




    /**
     * Parameter names differ from the fields: strokeText becomes btnGetGold and valueText becomes
     * tvGold. Callers must pass the views by position, not by name.
     */
    protected ItemGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StrokeTextView strokeText, AppCompatTextView titleText, AppCompatTextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetGold = strokeText;
        this.titleText = titleText;
        this.tvGold = valueText;
    }
    /**
     * A null item is allowed, as the annotation states.
     */
    public abstract void setTaskItem(@Nullable GameTaskBean.Result.TaskItemBean taskItem);

    @NonNull
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_game_task under root, attaching it only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_task, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller places the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_game_task, null, false, component);
    }
    public static ItemGameTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameTaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGameTaskBinding)bind(component, view, R.layout.item_game_task);
    }
}
