/*
 * Binds the task-withdraw-success dialog layout to a nullable Integer type and an ActionHandler.
 * Each setter stores its value, sets a dirty bit under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and does only the work they call for: it sets
 * click listeners on a full invalidation, and it picks a top drawable for actionText from type.
 * The two click listeners are built once and route through _internalCallbackOnClick, which reads
 * the handler at click time, so a handler set after binding still receives clicks.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

public class DialogTaskWithdrawSuccessBindingImpl extends DialogTaskWithdrawSuccessBinding implements unnamed.BindingClickListener.BindingClickCallback {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the array mapBindings returns. Slots 4 to 7 are found by
        // these IDs, and slot 0 is cast to the root ConstraintLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.fl_ad_container, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTaskWithdrawSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of eight matches slots 0 to 7 indexed by the casts in the private constructor.
        // A new slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogTaskWithdrawSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags of the views this binding writes to, including the root, after
        // mapBindings has located them.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCloseCallback = new unnamed.BindingClickListener(this, 1);
        mConfirmCallback = new unnamed.BindingClickListener(this, 2);
        // Replaces the all-ones initial flags with the invalidateAll bit alone. The first pass
        // therefore installs both listeners and, with type still null, shows icon_alipay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending handler or type bits are dropped. That
                // loses nothing, because 0x4 passes every mask executeBindings tests (0x6 and
                // 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits count here, since sIncludes is null and there are no included
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.CONTROLLER and BR.TYPE, and the cast throws ClassCastException for
     * a value of the wrong type. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.CONTROLLER == variableId) {
            setHandler((com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.ActionHandler) variable);
        }
        else if (BR.TYPE == variableId) {
            setType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered (the superclass got a local field count of 0), so there
     * is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits inside the lock, then works only from the copy. A setter
     * that runs during this pass sets its bit again and schedules another pass, so its change is
     * not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer type = mType;
        android.graphics.drawable.Drawable typeTipIconActionTextAndroidDrawableIconWechatActionTextAndroidDrawableIconAlipay = null;
        boolean typeTipIconActionTextTypeTipIconAlipayTypeMTypeTipIconWechatB = false;

        // Mask 0x6 means type changed or everything was invalidated, so a handler change alone
        // (0x1) skips this work. Example: setType(1) sets 0x2, 0x2 & 0x6 is nonzero, and the
        // drawable is recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null type leaves the flag false and gives icon_alipay. Type 1 gives
                // icon_wechat, and any other value, such as 2, gives icon_alipay.
                if (type != null) {
                    // read type == 1
                    typeTipIconActionTextTypeTipIconAlipayTypeMTypeTipIconWechatB = (androidx.databinding.ViewDataBinding.safeUnbox(type)) == (1);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeTipIconActionTextTypeTipIconAlipayTypeMTypeTipIconWechatB) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read type == 1 ? @drawable/icon_wechat : @drawable/icon_alipay
                typeTipIconActionTextAndroidDrawableIconWechatActionTextAndroidDrawableIconAlipay = ((typeTipIconActionTextTypeTipIconAlipayTypeMTypeTipIconWechatB) ? (AppCompatResources.getDrawable(actionText.getContext(), R.drawable.icon_wechat)) : (AppCompatResources.getDrawable(actionText.getContext(), R.drawable.icon_alipay)));
        }
        // Listeners are set only on full invalidation because they are final and look up mHandler
        // when clicked, so a handler change needs no rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconImage.setOnClickListener(mCloseCallback);
            this.titleText.setOnClickListener(mConfirmCallback);
        }
        // Uses the same mask as the computation above, so the drawable is applied only in a pass
        // where it was actually computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.actionText, typeTipIconActionTextAndroidDrawableIconWechatActionTextAndroidDrawableIconAlipay);
        }
    }
    /**
     * Reads mHandler once, then calls onCloseClick for source 1 or onConfirmClick for source 2.
     * With no handler set the click is ignored, and any other source id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.ActionHandler controller = mHandler;



        switch(sourceId) {
            case 1: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onCloseClick();
                }
                break;
            }
            case 2: {
                // controller != null
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onConfirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): type
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): type == 1 ? @drawable/icon_wechat : @drawable/icon_alipay == false
        flag 4 (0x10L): type == 1 ? @drawable/icon_wechat : @drawable/icon_alipay == true
    flag mapping end*/
    // callback fields
    private final View.OnClickListener mCloseCallback;
    private final View.OnClickListener mConfirmCallback;

    /**
     * ORs in bit 0x2 so the change joins any pending invalidation, notifies observers of BR.TYPE,
     * then requests a rebind that recomputes the drawable.
     */
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.TYPE);
        super.requestRebind();
    }
    /**
     * ORs in bit 0x1 and notifies BR.CONTROLLER. No view update tests this bit, because clicks
     * read mHandler directly.
     */
    @Override
    public void setHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog.ActionHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }
}
