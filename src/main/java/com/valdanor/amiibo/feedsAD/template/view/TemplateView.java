package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class TemplateView extends DefaultTemplateView {
    public TemplateView(Context context) {
        super(context, 1);
    }

    protected TemplateView(Context context, int imageCount) {
        super(context, imageCount);
    }
}
