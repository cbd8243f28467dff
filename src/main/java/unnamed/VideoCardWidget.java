/*
 * Wraps a short video card as a feed component. The constructor only stores its arguments; getView
 * builds the VideoCardView on its first call and reuses it afterwards, and pauseVideo and
 * resumeVideo forward to that view only once it exists. destroy unregisters the card from
 * WidgetRegistry by the params' hash code, and reportShow logs a video_short_card show event.
 */
package unnamed;

import android.view.View;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.List;

public class VideoCardWidget extends com.bytedance.sdk.dp.host.core.base.uc95 {

    private DPWidgetVideoCardParams cardParams;
    private List<Object> dataList;
    private List<Object> extraDataList;
    private CardCallback listener;
    private VideoCardView videoCardView;
    private int position;
    private String sourceName;
    private VideoCardEvents.Callback callback;

    public VideoCardWidget(List<Object> list, List<Object> extraDataList, DPWidgetVideoCardParams params,
                           int position, CardCallback listener, String subTab, VideoCardEvents.Callback callback) {
        this.dataList = list;
        this.extraDataList = extraDataList;
        this.listener = listener;
        this.position = position;
        this.cardParams = params;
        this.sourceName = subTab;
        this.callback = callback;
    }

    @Override
    public void destroy() {
        if (cardParams != null) {
            WidgetRegistry.getInstance().unregister(cardParams.hashCode());
        }
    }

    /**
     * Card-level metadata is fixed: zero comments, zero publish time, an empty title and a null
     * user name.
     */
    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public View getView() {
        if (videoCardView == null) {
            videoCardView = VideoCardView.create(InnerManager.getContext(), cardParams, dataList, extraDataList, position, listener, sourceName, callback);
        }
        return videoCardView;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        // Needs a non-null cardParams, and the first element of dataList, when present, must be a
        // FeedItem or the cast throws; a null or empty list reports a null item.
        DPComponentPosition componentPosition = cardParams.mComponentPosition;
        String scene = cardParams.mScene;
        FeedItem item = dataList != null && !dataList.isEmpty() ? (FeedItem) dataList.get(0) : null;
        ReportHelper.reportComponentShow("video_short_card", componentPosition, scene, item, null);
    }

    public void pauseVideo() {
        if (videoCardView != null) {
            videoCardView.pause();
        }
    }

    public void resumeVideo() {
        if (videoCardView != null) {
            videoCardView.resume();
        }
    }
}
