package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class c extends a {
    public c(Context context) {
        super(context, 1);
    }
}
