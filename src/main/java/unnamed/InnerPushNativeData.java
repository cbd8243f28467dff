/*
 * Native data item for an in-app push: enterDetail opens the draw-play activity for the held feed
 * with the app ID, the channel, and the params' scene and listeners, then sends two reports.
 */
package unnamed;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.bunative.BaseNativeData;

/**
 * 描述:内部消息推荐组件的原生数据
 */

public class InnerPushNativeData extends BaseNativeData {

    private final DPWidgetInnerPushParams params;
    private final InnerPushReporter reporter;


    public InnerPushNativeData(FeedItem feed, String category, DPWidgetInnerPushParams params) {
        super(feed, category);
        this.params = params;
        // mCategory is read here after super has run, so the reporter gets whatever the base
        // constructor stored.
        this.reporter = new InnerPushReporter(null, mCategory, "inapp_push", null);
    }

    @Override
    public void enterDetail() {
        if (mFeed == null) return;
        String appId = ConfigManager.getInstance().getAppId();
        String appName = ConfigManager.getInstance().getChannel();
        // params is dereferenced without a check, so it must be non-null whenever a feed is
        // present.
        DPDrawPlayActivity.ᝇ(mFeed, appId, appName, params.mScene, params.mListener, params.mAdListener);
        ReportHelper.reportInnerPush("video_inner_push",
                params.mComponentPosition,
                params.mScene,
                mFeed, null);
        reporter.reportEnter(params.mScene);
    }

}
