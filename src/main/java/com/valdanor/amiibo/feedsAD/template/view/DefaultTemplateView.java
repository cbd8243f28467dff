package com.valdanor.amiibo.feedsAD.template.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.AdManager;
import unnamed.AdvertItem;
import unnamed.AdvertManager;
import unnamed.FeedsAdListener;
import unnamed.ImageLoader;

/**
 * 默认模版：标题、图片、描述；点击上报并打开，过半可见时上报曝光
 */
public class DefaultTemplateView extends FeedsBaseADView {
    private FeedsAdListener listener;
    private final int imageCount;
    private boolean exposed;

    public DefaultTemplateView(Context context, int imageCount) {
        super(context);
        this.imageCount = imageCount;
    }

    public void setAdvertManager(AdvertManager manager) {
        advertManager = manager;
    }

    public void setFeedsTemplateADListener(FeedsAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void render() {
        AdvertItem item = getFeedsAdvertData();
        if (item == null) {
            if (listener != null) listener.onRenderFail(this);
            return;
        }
        removeAllViews();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(item.title());
        root.addView(title);
        LinearLayout row = new LinearLayout(getContext()); // 图片并排, 等宽, 固定高度
        List<String> images = item.getImageUrls();
        for (int i = 0; i < imageCount && i < images.size(); i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.INSTANCE.load(getContext(), images.get(i), image);
            row.addView(image, new LinearLayout.LayoutParams(0, (int) (120 * getResources().getDisplayMetrics().density), 1f));
        }
        root.addView(row);
        TextView desc = new TextView(getContext());
        desc.setText(item.description());
        root.addView(desc);
        addView(root);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance().reportAdClick(advertManager);
                if (!AdManager.getInstance().tryOpenDeepLink(advertManager)) {
                    AdManager.getInstance().openLandingPage(advertManager.getAdSlot().getSlotId(), advertManager, listener);
                }
                if (listener != null) {
                    listener.onADClicked(DefaultTemplateView.this);
                    listener.onADLeftApplication(DefaultTemplateView.this);
                }
            }
        });
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                if (!exposed && advertManager != null && isShown() && getLocalVisibleRect(rect)
                        && rect.width() * rect.height() * 2 >= getWidth() * getHeight()) {
                    exposed = true;
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    AdManager.getInstance().showAd(advertManager, getWidth(), getHeight());
                    if (listener != null) listener.onADExposure(DefaultTemplateView.this);
                }
            }
        });
        if (listener != null) listener.onRenderSuccess(this);
    }
}
