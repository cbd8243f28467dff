// Stands in for the content SDK's inner-push element: one feed entry shown as a tappable title.
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.host.core.base.uc95;
import com.bytedance.sdk.dp.utils.InnerManager;

public class InnerPushWidget extends uc95 {
    private final FeedItem feed;
    private final InnerPushNativeData data;

    public InnerPushWidget(FeedItem feed, DPWidgetInnerPushParams params, String tag) {
        this.feed = feed;
        this.data = new InnerPushNativeData(feed, tag, params);
    }

    @Override
    public View getView() {
        TextView t = new TextView(InnerManager.getContext());
        t.setText(feed.getTitle());
        t.setOnClickListener(v -> data.enterDetail());
        return t;
    }

    @Override
    public String getTitle() {
        return feed.getTitle();
    }
}
