/*
 * Binds the withdraw-account dialog layout to a nullable Integer pay type and an ActionHandler.
 * Each setter stores its value, sets a dirty bit under the lock and requests a rebind.
 * executeBindings snapshots and clears those bits and sets the two click listeners on a full
 * invalidation. When the pay type changed, it also puts icon_wechat or icon_alipay as the top
 * drawable of tvMoney. Clicks pass through _internalCallbackOnClick, which reads mDialogCallback
 * only when the click happens.
 */
package com.garrilix.answer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.garrilix.answer.BR;
import com.garrilix.answer.R;

public class DialogWithdrawAccountBindingImpl extends DialogWithdrawAccountBinding implements unnamed.BindingClickListener.BindingClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 are found by these IDs in the array mapBindings returns, and slot 0 is cast
        // to the root ConstraintLayout.
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.iv_bottom_bg, 7);
        sViewsWithIds.put(R.id.tv_title_two, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWithdrawAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of ten matches slots 0 to 9 indexed by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogWithdrawAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts are positional in the superclass parameter order. Slot 1 becomes ivClose,
        // slot 3 becomes tvConfirm and slot 2 becomes tvMoney, the three views cleared of their
        // tags below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags of the bound views and the root once mapBindings has located them.
        this.ivClose.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvMoney.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCloseCallback = new unnamed.BindingClickListener(this, 1);
        mContinueCallback = new unnamed.BindingClickListener(this, 2);
        // Leaves only bit 0x4 pending. The first pass sets both listeners and, since payType is
        // still null, shows icon_alipay on tvMoney.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, which is enough because 0x4 passes both masks
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is judged only by the dirty bits; there are no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.CONTROLLER == variableId) {
            setDialogCallback((com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog.ActionHandler) variable);
        }
        else if (BR.WITHDRAW_WAY == variableId) {
            setPayType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the dirty bits and zeroes the field inside one lock, then applies work from the local
     * copy. A setter racing with this pass re-marks its bit and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer payType = mPayType;
        android.graphics.drawable.Drawable payTypeTvMoneyAndroidDrawableIconWechatPayTypeTvMoneyAndroidDrawableIconAlipay = null;
        boolean payTypeTvMoneyPayTypeMPayTypeB = false;

        // Runs when payType changed (0x2) or on full invalidation (0x4). A dialogCallback change
        // alone (0x1) leaves the icon alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // Null leaves the flag false. Example: payType 1 gives icon_wechat, while payType
                // 0 or null gives icon_alipay.
                if (payType != null) {
                    // read payType == 1
                    payTypeTvMoneyPayTypeMPayTypeB = (androidx.databinding.ViewDataBinding.safeUnbox(payType)) == (1);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(payTypeTvMoneyPayTypeMPayTypeB) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read payType == 1 ? @drawable/icon_wechat : @drawable/icon_alipay
                payTypeTvMoneyAndroidDrawableIconWechatPayTypeTvMoneyAndroidDrawableIconAlipay = ((payTypeTvMoneyPayTypeMPayTypeB) ? (AppCompatResources.getDrawable(tvMoney.getContext(), R.drawable.icon_wechat)) : (AppCompatResources.getDrawable(tvMoney.getContext(), R.drawable.icon_alipay)));
        }
        // Listener setup needs only a full invalidation, since the listeners are final and look up
        // mDialogCallback on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivClose.setOnClickListener(mCloseCallback);
            this.tvConfirm.setOnClickListener(mContinueCallback);
        }
        // Shares the 0x6 mask with the computation above, so tvMoney only receives a drawable
        // computed in this same pass.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.tvMoney, payTypeTvMoneyAndroidDrawableIconWechatPayTypeTvMoneyAndroidDrawableIconAlipay);
        }
    }
    /**
     * Reads mDialogCallback once, then calls onCloseClick for source 1 or onContinueClick for
     * source 2. A null callback or any other id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // controller != null
        boolean controllerJavaLangObjectNull = false;
        // controller
        com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog.ActionHandler controller = mDialogCallback;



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

                    controller.onContinueClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogCallback
        flag 1 (0x2L): payType
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): payType == 1 ? @drawable/icon_wechat : @drawable/icon_alipay == false
        flag 4 (0x10L): payType == 1 ? @drawable/icon_wechat : @drawable/icon_alipay == true
    flag mapping end*/
    // callback fields
    private final View.OnClickListener mCloseCallback;
    private final View.OnClickListener mContinueCallback;

    /**
     * ORs in 0x2, notifies observers under BR.WITHDRAW_WAY rather than a pay-type id, and requests
     * the rebind that swaps the icon.
     */
    @Override
    public void setPayType(@Nullable java.lang.Integer PayType) {
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.WITHDRAW_WAY);
        super.requestRebind();
    }
    /**
     * ORs in 0x1 and notifies BR.CONTROLLER. No view depends on this bit, because clicks read the
     * field directly.
     */
    @Override
    public void setDialogCallback(@Nullable com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog.ActionHandler DialogCallback) {
        this.mDialogCallback = DialogCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.CONTROLLER);
        super.requestRebind();
    }
}
