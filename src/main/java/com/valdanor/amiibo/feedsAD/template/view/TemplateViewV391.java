package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class TemplateViewV391 extends TemplateView {
    public TemplateViewV391(Context context) {
        super(context, 3);
    }
}
