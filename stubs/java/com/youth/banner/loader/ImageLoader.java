// Stand-in for Banner 1.4's (com.youth.banner; only 2.x is served) image loader: puts one image (a URL or
// whatever the app gave setImages) into the banner's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
