/*
 * Binds a live card into an item frame, built from the bound item's extra JSON. The first bind
 * into an empty frame creates a new card. Later binds recover the card from the frame's existing
 * child, detach it, re-request its data and add its view again. The item is sized from the
 * recycler's width, and the recycler's first bind queues a posted task.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.bulivecard.LiveCardRecyclerView;
import com.bytedance.sdk.dp.proguard.adapter.a;
import com.bytedance.sdk.dp.proguard.item.b;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveCardViewHolder extends com.bytedance.sdk.dp.proguard.au.u1418<FeedItem> {

    private LiveCardRecyclerView recyclerView;
    private com.bytedance.sdk.dp.host.core.bulivecard.u719 liveCard;

    public LiveCardViewHolder(FeedItem data, LiveCardRecyclerView recyclerView) {
        super(data);
        this.recyclerView = recyclerView;
    }

    private void fetchLiveCard() {
        String enterFrom = "live_channel";
        String logExtra = "";
        try {
            JSONObject extraJson = आ.getExtraJson();
            // request_id is optional: getString throws when the key is missing, and the log extra
            // then stays empty.
            logExtra = extraJson.getString("request_id");
        } catch (JSONException e) {
            //ignore
        }
        liveCard.Ժ(आ.getExtraJson().toString(), enterFrom, logExtra, logExtra, false, false, false);
    }

    @Override
    public void ܙ(b holder) {
        super.ܙ(holder);
        // Runs after the superclass step; ಕ sets the card again on the next bind.
        liveCard = null;
    }

    @Override
    public int आ() {
        return R.layout.ttdp_item_live_card;
    }

    @Override
    public void ಕ(b holder) {
        FrameLayout layout = (FrameLayout) holder.आ(R.id.ttdp_live_card_item_frame);
        holder.ᡱ(R.id.ttdp_live_card_item_frame, आ);
        if (layout.getChildCount() == 0) {
            liveCard = com.bytedance.sdk.dp.host.core.bulivecard.u719.आ(recyclerView.getContext(), 1, 3);
            fetchLiveCard();
            // The card's view is added only when ᒻ() returns non-null, so the frame can stay
            // empty.
            if (liveCard.ᒻ() != null) {
                layout.addView(liveCard.ᒻ());
            }
        } else {
            View view = layout.getChildAt(0);
            liveCard = com.bytedance.sdk.dp.host.core.bulivecard.u719.ᐘ(view);
            layout.removeAllViews();
            fetchLiveCard();
            if (liveCard.ᒻ() != null) {
                layout.addView(liveCard.ᒻ());
            }
        }

        // The posted task runs later, and only while the adapter exists and ܙ accepts the item
        // view. setInit(false) stops later binds from queuing it again.
        if (recyclerView.ᒻ()) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView.getAdapter() != null && recyclerView.ܙ(holder.itemView)) {
                        recyclerView.ಕ(((a) recyclerView.getAdapter()).ᐘ(LiveCardViewHolder.this.आ));
                    }
                }
            });
            recyclerView.setInit(false);
        }
    }

    @Override
    public void ᐘ(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return;
        }
        int width = recyclerView.getWidth();
        // A width of 0 means the recycler is not laid out yet, and the old size is kept. Otherwise
        // the item is as wide as the recycler and shorter by the value returned for 6.0F.
        if (width > 0) {
            lp.width = width;
            lp.height = width - (int) com.bytedance.sdk.dp.utils.u10d8.आ(6.0F);
        }
        view.setLayoutParams(lp);
    }
}
