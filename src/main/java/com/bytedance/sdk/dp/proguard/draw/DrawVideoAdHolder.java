/*
 * Binds the ad cards for a video ad item. The small card is always filled and shown. With
 * styleType 1, a large card is also filled, and it fades in five seconds after playback progress
 * is first reported. The user can close it, and it then stays hidden for that binding. hideCards
 * cancels any pending reveal and hides both cards. The handler, showPending and bigCardClosed
 * together make sure at most one reveal is scheduled.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequestBuilder;
import com.bytedance.sdk.dp.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.HolderCallback;

class DrawVideoAdHolder extends DownloadManagerHolder {
    /**
     * Main-looper handler that holds the delayed reveal of the large card, so hideCards can cancel
     * it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View smallCard;
    private View smallButton;
    private View bigCard;
    private View actionButton;
    private View closeButton;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TextView enterRoomView;
    private Animation fadeIn;
    /**
     * True between posting the delayed reveal and its running, which blocks further posts from
     * repeated progress callbacks.
     */
    private boolean showPending;
    /**
     * Set when the user closes the large card, which stops later progress callbacks from showing
     * it again; bindViews clears it for style 1.
     */
    private boolean bigCardClosed;

    public DrawVideoAdHolder(View itemView, HolderCallback callback) {
        super(itemView, callback);
    }

    private Animation getFadeIn() {
        // The fade-in animation is built once on first use: 500 ms from transparent to opaque,
        // accelerating.
        if (fadeIn == null) {
            fadeIn = new AlphaAnimation(0f, 1f);
            fadeIn.setDuration(500L);
            fadeIn.setInterpolator(new AccelerateInterpolator());
        }
        return fadeIn;
    }

    @Override
    public void onVideoProgress(long pos, long duration) {
        // Progress arrives many times during playback, so the reveal is scheduled only once. That
        // happens when a large card exists and is hidden, no reveal is pending, and the user has
        // not closed it.
        if (bigCard == null || bigCard.getVisibility() == View.VISIBLE || showPending || bigCardClosed) {
            return;
        }
        int time = 5000;
        showPending = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is cleared before showing the card, so that after a later hide, new
                // progress can schedule another reveal.
                showPending = false;
                bigCard.startAnimation(getFadeIn());
                bigCard.setVisibility(View.VISIBLE);
            }
        }, time);
    }

    /**
     * 广告卡片 View
     *
     * @return View list
     */
    @Override
    public List<View> getCardViews() {
        List<View> list = new ArrayList<>();
        list.add(smallCard);
        // The large card is only looked up for styleType 1, so for other styles this entry holds
        // whatever the field already had.
        list.add(bigCard);
        return list;
    }

    /**
     * 广告可点击的 View，包括小卡片的 button 以及大卡片的图标、标题、描述和 button
     *
     * @return View list
     */
    @Override
    public List<View> getActionViews() {
        List<View> list = new ArrayList<>();
        list.add(smallButton);
        // The large card's icon, title, description and button are clickable only in style 1,
        // where they are bound.
        if (styleType == 1) {
            list.add(iconView);
            list.add(titleView);
            list.add(descView);
            list.add(actionButton);
        }
        return list;
    }

    @Override
    public void bindViews() {
        smallCard = rootView.findViewById(R.id.ttdp_draw_item_video_ad_small_card2_layout);
        TextView sourceView = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_source);
        sourceView.setText(String.format("@%s", adData.getName()));
        // This local shadows the descView field; the small card's description joins the ad text
        // with its label, while the field is set from the large card below.
        TextView descView = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        descView.setText(buildDescText(smallCard.getContext(), adData.getDescription(), adData.getLabel()));
        smallButton = smallCard.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        TextView enterTv = smallCard.findViewById(R.id.ttdp_enter_live_room_tv);
        enterTv.setText(adData.getButtonText());
        smallCard.setVisibility(View.VISIBLE);

        if (styleType == 1) {
            // Clears the close flag on each style-1 bind so that a reused holder can show the
            // large card for the new ad.
            bigCardClosed = false;
            bigCard = rootView.findViewById(R.id.ttdp_draw_item_video_ad_big_card1_layout);
            iconView = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_icon);
            titleView = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_title);
            this.descView = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_desc);
            enterRoomView = bigCard.findViewById(R.id.ttdp_enter_live_room_tv);
            actionButton = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_btn);
            closeButton = bigCard.findViewById(R.id.ttdp_draw_item_video_ad_close);
            ImageRequestBuilder builder = ImageLoader.with(iconView.getContext()).load(adData.getIconUrl());
            builder.centerCrop();
            // The icon is center-cropped and resized to 30 dp square before loading.
            builder.resize(DensityUtils.dp2px(30.0F), DensityUtils.dp2px(30.0F));
            builder.into(iconView);
            titleView.setText(adData.getName());
            this.descView.setText(adData.getDescription());
            enterRoomView.setText(adData.getButtonText());
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bigCardClosed = true;
                    bigCard.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void hideCards() {
        // Removing every callback cancels a pending reveal; resetting showPending lets the next
        // progress callback schedule a new one.
        handler.removeCallbacksAndMessages(null);
        showPending = false;
        if (smallCard != null) {
            smallCard.setVisibility(View.GONE);
        }

        if (bigCard != null) {
            bigCard.setVisibility(View.GONE);
        }
    }
}
