// Stands in for the content SDK's image request; hands on to Glide.
package com.bytedance.sdk.dp.proguard.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

public class ImageRequestBuilder {
    private final Context context;
    private final String url;
    private RequestOptions options = new RequestOptions();

    ImageRequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public ImageRequestBuilder tag(String tag) {
        return this;
    }

    public ImageRequestBuilder config(Bitmap.Config config) {
        options = options.format(config == Bitmap.Config.RGB_565 ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888);
        return this;
    }

    public ImageRequestBuilder placeholder(int resId) {
        options = options.placeholder(resId);
        return this;
    }

    public ImageRequestBuilder applyDefaults() {
        options = options.dontAnimate();
        return this;
    }

    public ImageRequestBuilder size(int w, int h) {
        options = options.override(w, h);
        return this;
    }

    public ImageRequestBuilder clearSize() {
        options = options.override(com.bumptech.glide.request.target.Target.SIZE_ORIGINAL);
        return this;
    }

    public ImageRequestBuilder centerCrop() {
        options = options.centerCrop();
        return this;
    }

    public ImageRequestBuilder resize(int w, int h) {
        return size(w, h);
    }

    public void into(ImageView view) {
        Glide.with(context).load(url).apply(options).into(view);
    }
}
