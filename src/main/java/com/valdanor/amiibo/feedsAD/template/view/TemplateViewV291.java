package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;

public class b extends a {
    public b(Context context) {
        super(context, 1);
    }
}
