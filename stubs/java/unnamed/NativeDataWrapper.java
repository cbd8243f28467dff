// Stands in for the content SDK's native data of a universal widget entry.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.bunative.BaseNativeData;

public class NativeDataWrapper extends BaseNativeData {
    private final DPWidgetUniversalParams params;

    public NativeDataWrapper(FeedItem feed, String category, DPWidgetUniversalParams params) {
        super(feed, category);
        this.params = params;
    }

    @Override
    public void enterDetail() {
        if (mFeed != null) DPDrawPlayActivity.ᝇ(mFeed, ConfigManager.getInstance().getAppId(), ConfigManager.getInstance().getChannel(), params.mScene, params.mListener, params.mAdListener);
    }
}
