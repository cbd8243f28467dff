// Stands in for the content SDK's universal widget presenter: loads the feed, hands it to the
// widget and tells the host's callback.
package unnamed;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class UniversalPresenter {
    private UniversalVideoWidget widget;
    private DPWidgetUniversalParams params;

    public void attach(UniversalVideoWidget widget) {
        this.widget = widget;
    }

    public void setParams(DPWidgetUniversalParams params) {
        this.params = params;
        WidgetRegistry.getInstance().register(params.hashCode(), widget);
    }

    public void setCallback(final IDPWidgetFactory.Callback cb) {
        if (cb == null) return;
        PushRequestParams p = PushRequestParams.create();
        p.setType("video_universal");
        p.setScene(params.mScene);
        ReportApi.getInstance().request(new ApiListener<FeedResponse>() {
            @Override
            public void onSuccess(FeedResponse r) {
                widget.setFeeds(r.getItems());
                cb.onSuccess(widget);
            }

            @Override
            public void onError(int code, String msg, FeedResponse r) {
                cb.onError(code, msg);
            }
        }, p, null);
    }
}
