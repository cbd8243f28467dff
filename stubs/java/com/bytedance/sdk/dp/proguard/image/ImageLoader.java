// Stands in for the content SDK's image loader; hands on to Glide.
package com.bytedance.sdk.dp.proguard.image;

import android.content.Context;

public class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageRequestBuilder load(String url) {
        return new ImageRequestBuilder(context, url);
    }
}
