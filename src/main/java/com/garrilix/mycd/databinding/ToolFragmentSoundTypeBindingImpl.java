/*
 * Binds the sound-type screen: it maps its views and sends clicks on shapeLayout to the click
 * presenter. There are no observed fields. The only dirty bits are 0x2, set by setClick, and 0x4,
 * the full rebind. executeBindings attaches the single listener only on a full rebind. After that,
 * each click reads mClick when it fires, so swapping the presenter takes effect without rebinding
 * any view.
 */
package com.garrilix.mycd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.mycd.BrIds;
import com.garrilix.mycd.R;

import unnamed.BindingClickListener;

public class ToolFragmentSoundTypeBindingImpl extends ToolFragmentSoundTypeBinding implements BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps ids to slots 2–6. Slot 0 is the root and slot 1 is shapeLayout, found by tag, which
        // the constructor then untags.
        sViewsWithIds.put(R.id.flTranslucent, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.magicIndicator, 5);
        sViewsWithIds.put(R.id.vpNews, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    @Override
    public final void _internalCallbackOnClick(final int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because only one listener, id 1, exists. The presenter is copied
        // into a local so the null check and the call use the same reference; a click with no
        // presenter set does nothing.
        boolean clickJavaLangObjectNull = false;
        com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment.BasePresenter click = mClick;


        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.onClick();
        }
    }

    public ToolFragmentSoundTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 covers slots 0 through 6, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolFragmentSoundTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so nothing is ever registered and onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.shapeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once with source id 1 and attached to shapeLayout during the first full rebind.
        mCallback4 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Setting it alone replaces the all-ones value from
                // the field initializer.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than vm or click.
        if (BrIds.vm == variableId) {
            setViewModel((com.garrilix.mycd.viewmodel.SoundTypeViewModel) variable);
        }
        else if (BrIds.click == variableId) {
            setClick((com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment.BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garrilix.mycd.viewmodel.SoundTypeViewModel ViewModel) {
    }
    @Override
    public void setClick(@Nullable com.garrilix.mycd.ui.fragment.ToolSoundTypeFragment.BasePresenter Click) {
        // Sets bit 0x2 and requests a rebind. executeBindings has no work for 0x2 alone, because
        // the new presenter is read on the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BrIds.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener, so it is set once per invalidateAll
        // rather than on every presenter change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shapeLayout.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
