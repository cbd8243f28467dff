/*
 * Builds a grid ad card half as wide as its parent with a height derived from that width, and
 * clips the card's frame to rounded corners when binding.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.ar.a;

/**
 * 网格广告item
 */
class GridAdItem extends BaseAdItem {

    @Override
    public Object createItemView() {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.ttdp_item_grid_ad_card, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int width = parent.getWidth();
            // Before the parent is laid out its width is 0, and the inflated size is kept.
            // Otherwise, with a parent 1000 wide and an offset k returned for 12f, the width is
            // 500 and the height is (500 − k) × 1.6149733 + k.
            if (width > 0) {
                lp.width = width / 2;
                int imgWidth = lp.width - (int) com.bytedance.sdk.dp.utils.u10d8.आ(12f);
                lp.height = (int) (imgWidth * 1.6149733F + com.bytedance.sdk.dp.utils.u10d8.आ(12f));
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public void onBindItem(a holder, Object model, int position) {
        super.onBindItem(holder, model, position);

        FrameLayout frame = (FrameLayout) holder.ᐘ(R.id.ttdp_grid_item_ad_frame);
        // Outline clipping needs API 21 or later; older devices draw the frame with square
        // corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            frame.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), com.bytedance.sdk.dp.utils.u10d8.आ(6f));
                }
            });
            frame.setClipToOutline(true);
        }
    }
}
