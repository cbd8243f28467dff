package com.garrilix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.garrilix.common.BR;
import com.garrilix.common.R;

public class LayoutDefaultPageBindingImpl extends LayoutDefaultPageBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_page_error, 1);
        sViewsWithIds.put(R.id.tv_page_retry, 2);
    }
    // the error text and the retry, shown over the page while its load has failed
    @NonNull
    private final android.widget.TextView errorView;
    @NonNull
    private final View retryView;

    public LayoutDefaultPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutDefaultPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        errorView = (android.widget.TextView) bindings[1];
        retryView = (View) bindings[2];
        retryView.setOnClickListener(v -> {
            if (mPageState != null) mPageState.retry();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setPageState((com.garrilix.common.network.Retryable) variable);
        }
        else if (BR.resource == variableId) {
            setPageHandler((com.garrilix.common.network.ApiResponse) variable);
        }
        else if (BR.errorText == variableId) {
            setErrorText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageState(@Nullable com.garrilix.common.network.Retryable pageState) {
        this.mPageState = pageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public void setPageHandler(@Nullable com.garrilix.common.network.ApiResponse pageHandler) {
        this.mPageHandler = pageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable java.lang.String errorText) {
        this.mErrorText = errorText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.errorText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        com.garrilix.common.network.ApiResponse handler = mPageHandler;
        String message = mErrorText;
        boolean failed = !android.text.TextUtils.isEmpty(message)
                || (handler != null && handler.getStatus() == com.garrilix.common.network.Status.ERROR);
        if (android.text.TextUtils.isEmpty(message)) {
            message = handler != null && !android.text.TextUtils.isEmpty(handler.getMessage()) ? handler.getMessage() : "加载失败";
        }
        errorView.setText(message);
        // the page's state shows or hides it; without one, the including binding's rule does
        if (handler != null) getRoot().setVisibility(failed ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
