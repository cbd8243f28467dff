// Stand-in for XPopup's (com.lxj.xpopup, not served) confirm popup: fills tv_title, tv_content, tv_cancel and
// tv_confirm of the bound layout and calls back on cancel/confirm, then dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    private final int layoutId;
    private final CharSequence[] texts;
    private final OnConfirmListener confirm;
    private final OnCancelListener cancel;
    private final boolean hideCancel;

    public ConfirmPopupView(Context context, int layoutId, CharSequence[] texts, OnConfirmListener confirm,
                            OnCancelListener cancel, boolean hideCancel) {
        super(context);
        this.layoutId = layoutId;
        this.texts = texts;
        this.confirm = confirm;
        this.cancel = cancel;
        this.hideCancel = hideCancel;
    }

    @Override protected int getImplLayoutId() { return layoutId; }

    @Override protected void onCreate() {
        super.onCreate();
        String[] ids = {"tv_title", "tv_content", "tv_cancel", "tv_confirm"};
        for (int i = 0; i < ids.length; i++) {
            TextView v = findViewById(getResources().getIdentifier(ids[i], "id", getContext().getPackageName()));
            if (v == null) continue;
            if (!TextUtils.isEmpty(texts[i])) v.setText(texts[i]);
            if (i == 2) {
                if (hideCancel) v.setVisibility(GONE);
                v.setOnClickListener(x -> { if (cancel != null) cancel.onCancel(); dismiss(); });
            } else if (i == 3) {
                v.setOnClickListener(x -> { if (confirm != null) confirm.onConfirm(); dismiss(); });
            }
        }
    }
}
