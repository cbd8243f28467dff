package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class TemplateViewV291 extends TemplateView {
    public TemplateViewV291(Context context) {
        super(context, 1);
    }
}
