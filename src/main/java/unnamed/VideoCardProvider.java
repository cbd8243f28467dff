/*
 * Item provider for a RecyclerView of video cards. It inflates a card view sized from the card
 * type and card height, claims only VideoCardItem entries, and binds each item's first image, its
 * title and a dislike control. The setters must supply cardParams and the RecyclerView before
 * views are created, because sizing reads cardParams.mCardHeight and inflation uses the
 * RecyclerView as parent. A dislike builds a u719 event for the item, reports it through
 * VideoReporter and posts the event to EventDispatcher.
 */
package unnamed;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPVideoCardDislikeView;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.dislike.DPDislikeRelativeLayout;
import com.bytedance.sdk.dp.host.core.view.dislike.u53a;
import com.bytedance.sdk.dp.proguard.ar.a;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.u10d8;
import com.bytedance.sdk.dp.utils.u1908;

class VideoCardProvider extends com.bytedance.sdk.dp.proguard.ar.u906 {

    private DPWidgetVideoCardParams cardParams;
    private int cardType;
    private RecyclerView recyclerView;
    private String listTag;

    public void setCardParams(DPWidgetVideoCardParams cardParams) {
        this.cardParams = cardParams;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    /**
     * Inflating against the RecyclerView without attaching gives the view layout params of the
     * right type. With a null recyclerView the inflated view has none, and the computed size is
     * skipped.
     */
    @Override
    public Object आ() {
        View view = LayoutInflater.from(InnerManager.getContext())
                .inflate(R.layout.ttdp_video_card_item, recyclerView, false);
        ViewGroup.LayoutParams vlp = view.getLayoutParams();
        if (vlp != null) {
            vlp.width = getCardWidth(cardType, cardParams.mCardHeight);
            vlp.height = getCardHeight(cardType, cardParams.mCardHeight);
            view.setLayoutParams(vlp);
        }
        return view;
    }

    @Override
    public boolean ಕ(Object item, int position) {
        return item instanceof VideoCardItem;
    }

    /**
     * Type 2 uses the ratio 2.586207 and other types use 1.5182186, dividing the value u10d8.ೡ
     * returns for the app context. For example, with 1080, type 1 gives 711 and type 2 gives 417.
     * Type 3 with a positive height instead divides its card height by 1.3562753; the call back
     * into getCardHeight ends there because it lands in that method's own type-3 branch.
     */
    public static int getCardWidth(int cardType, int height) {
        float baseWidth = cardType == 2 ? 2.586207f : 1.5182186f;
        // type 3 with an explicit height derives its width from that height
        if (cardType == 3 && height > 0) {
            baseWidth = getCardHeight(cardType, height) / 1.3562753f;
        } else {
            baseWidth = u10d8.ೡ(InnerManager.getContext()) / baseWidth;
        }

        return (int) baseWidth;
    }

    /**
     * Height is 1.3562753 times the width, truncated, so a type 1 width of 711 gives 964. Type 3
     * with a positive height returns u10d8.आ(height) directly, which keeps the two methods from
     * recursing forever.
     */
    public static int getCardHeight(int cardType, int height) {
        if (cardType == 3 && height > 0) {
            return u10d8.आ(height);
        }
        return (int) (1.3562753f * getCardWidth(cardType, height));
    }

    public void setListTag(String listTag) {
        this.listTag = listTag;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Does nothing for a null holder or a non-VideoCardItem. The image call gets the first image
     * URL (or null when the list is null or empty) along with half the card width and half the
     * card height.
     */
    @Override
    public void ᐘ(a holder, Object o, int position) {
        if (holder == null) {
            return;
        }
        if (o instanceof VideoCardItem) {
            VideoCardItem item = (VideoCardItem) o;
            // bind image
            String imgUrl = null;
            if (item.getImages() != null && !item.getImages().isEmpty()) {
                imgUrl = item.getImages().get(0).getUrl();
            }
            holder.ሊ(R.id.ttdp_video_card_item_iv, imgUrl,
                    getCardWidth(cardType, cardParams.mCardHeight) / 2,
                    getCardHeight(cardType, cardParams.mCardHeight) / 2);

            // bind title
            holder.ࢠ(R.id.ttdp_video_card_item_tv, u1908.ሊ(item.getTitle(), 24));
            // The extra-large text size applies only to type 1 cards when the global font style is
            // FONT_XL; every other combination keeps the layout's own size.
            if (DevInfo.sArticleDetailListFontStyle
                     == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL
                    && cardType == 1) {
                ((TextView) holder.itemView.findViewById(R.id.ttdp_video_card_item_tv))
                        .setTextSize(TypedValue.COMPLEX_UNIT_PX,
                                holder.itemView.getResources()
                                        .getDimension(R.dimen.ttdp_video_card_text_size_xl));
            }

            // dislike
            RelativeLayout dislikeContainer =
                    (RelativeLayout) holder.ᐘ(R.id.ttdp_rl_dislike_container);
            View dislike = null;
            // The host listener may supply its own dislike view; without a listener or a view, the
            // built-in dislike icon is shown instead.
            final DPVideoCardDislikeView dislikeCardView =
                    cardParams.mListener != null ?
                            cardParams.mListener.getVideoCardDislikeView() : null;
            if (dislikeCardView != null) {
                dislike = dislikeCardView.getDislikeView();
            }
            View dislikeView = holder.ᐘ(R.id.ttdp_item_dislike);
            DPVideoCardDislikeView.DislikeCallback dislikeCallback = new DPVideoCardDislikeView.DislikeCallback() {
                @Override
                public void onDislike() {
                    com.bytedance.sdk.dp.proguard.bo.u719 adDislike = new com.bytedance.sdk.dp.proguard.bo.u719();
                    adDislike.ᡱ(item);
                    VideoReporter.reportDislike(listTag, cardParams.mScene, null, item, 3, position, "list");
                    EventDispatcher.getInstance().post(adDislike);
                }
            };
            final DPDislikeRelativeLayout.u906 callback = new DPDislikeRelativeLayout.u906() {
                @Override
                public void call() {
                    dislikeCallback.onDislike();
                }
            };
            // The custom view's showDislikeWindow gets the first chance. The u53a path runs only
            // when that view is absent or the call returns false, and only with a non-null
            // activity.
            View.OnClickListener dislikeClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dislikeCardView != null&& dislikeCardView.showDislikeWindow(v, dislikeCallback)) {
                        return;
                    }
                    if (cardParams != null && cardParams.mActivity != null) {
                        u53a.ᐘ().ಕ(cardParams.mActivity, dislikeView, callback);
                    }
                }
            };
            if (dislike != null) {
                dislikeView.setVisibility(View.GONE);
                dislikeContainer.setVisibility(View.VISIBLE);
                dislikeContainer.removeAllViews();
                // A View can have only one parent, so a supplied view that already sits in another
                // container is detached first; addView would otherwise throw
                // IllegalStateException.
                if (dislike.getParent() instanceof ViewGroup) {
                    ((ViewGroup) dislike.getParent()).removeView(dislike);
                }
                dislikeContainer.addView(dislike);
                dislike.setOnClickListener(dislikeClickListener);
            } else {
                dislikeView.setVisibility(View.VISIBLE);
                dislikeView.setOnClickListener(dislikeClickListener);
                dislikeContainer.setVisibility(View.GONE);
                u10d8.Ժ(dislikeView, u10d8.आ(10.0f));
            }

        }
    }


}
