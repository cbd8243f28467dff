package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class TemplateViewV292 extends TemplateView {
    public TemplateViewV292(Context context) {
        super(context, 1);
    }
}
