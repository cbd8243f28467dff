package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class a extends DefaultTemplateView {
    public a(Context context) {
        super(context, 1);
    }

    protected a(Context context, int imageCount) {
        super(context, imageCount);
    }
}
