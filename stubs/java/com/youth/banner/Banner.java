// Stand-in for Banner 1.4 (com.youth.banner; only 2.x is served): shows its images one at a time through the
// image loader, moves on every delay time in a loop, and reports a click with the image's position.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader loader;
    private OnBannerListener listener;
    private int delayTime = 2000, current;
    private final Runnable next = () -> { current++; showCurrent(); };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(v -> { if (listener != null && !images.isEmpty()) listener.OnBannerClick(current); });
        addView(imageView, new LayoutParams(-1, -1));
    }

    public Banner setImageLoader(ImageLoader l) { loader = l; return this; }
    public Banner setImages(List<?> list) { images.clear(); images.addAll(list); return this; }
    public Banner setDelayTime(int ms) { delayTime = ms; return this; }
    public Banner setOnBannerListener(OnBannerListener l) { listener = l; return this; }

    public Banner start() { current = 0; showCurrent(); return this; }

    public void update(List<?> list) { setImages(list); start(); }

    private void showCurrent() {
        removeCallbacks(next);
        if (images.isEmpty()) return;
        current %= images.size();
        if (loader != null) loader.displayImage(getContext(), images.get(current), imageView);
        if (images.size() > 1) postDelayed(next, delayTime);
    }
}
