package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class d extends a {
    public d(Context context) {
        super(context, 3);
    }
}
