/*
 * Banner item data that opens the full-screen draw-play activity for its feed item and reports
 * that entry. Statistics go through StatsHelper and through a StatsReporter created once per
 * instance with type "banner".
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.bunative.BaseNativeData;

public class BannerNativeData extends BaseNativeData {

    private final DPWidgetBannerParams bannerParams;
    private final StatsReporter statsReporter;

    public BannerNativeData(FeedItem feed, String category, DPWidgetBannerParams params) {
        super(feed, category);
        this.bannerParams = params;
        this.statsReporter = new StatsReporter(null, mCategory, "banner", null);
    }

    @Override
    public void enterDetail() {
        // Without a feed item nothing opens and nothing is reported.
        if (mFeed == null) {
            return;
        }

        DPDrawPlayActivity.ဦ(mFeed, AppConfig.getInstance().getSessionId(), AppConfig.getInstance().getToken(), bannerParams.mScene, bannerParams.mListener, bannerParams.mAdListener);
        StatsHelper.report("video_banner", bannerParams.mComponentPosition, bannerParams.mScene, mFeed, null);
        statsReporter.reportScene(bannerParams.mScene);
    }
}
