/*
 * Requests one inner-push video item and wraps the first item that passes filtering in an
 * InnerPushWidget for the caller's callback. Request start, failure and success are also reported
 * to the optional listener in params. init must run before load, because loadPush reads
 * params.mScene and params.mArticleLevel without null checks. A requesting flag allows one request
 * at a time, and every completion path clears it before calling the callback.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.utils.LG;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class InnerPushPresenter {
    /**
     * Supplies the scene and level for the request and the optional listener for reports.
     */
    private DPWidgetInnerPushParams params;
    private String sourceTag;
    /**
     * True from the moment a request is sent until its onError or onSuccess runs.
     */
    private boolean requesting = false;

    /**
     * The listener gets a map holding only req_id when a response exists, and a null map
     * otherwise.
     */
    private void reportRequestFail(int i, String str, @Nullable FeedResponse response) {
        if (this.params == null || this.params.mListener == null) {
            return;
        }
        if (response == null) {
            this.params.mListener.onDPRequestFail(i, str, null);
            LG.d("PushPresenter", "onDPRequestFail: code = " + i + ", msg = " + str);
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("req_id", response.getRequestId());
        this.params.mListener.onDPRequestFail(i, str, hashMap);
        LG.d("PushPresenter", "onDPRequestFail: code = " + i + ", msg = " + str + ", map = " + hashMap.toString());
    }

    /**
     * Returns a new list with only the items whose isStateFortyNine() is true, in their original
     * order. For example, three items where only the second passes give a one-element list; the
     * input is left unchanged.
     */
    private List<FeedItem> filterItems(List<FeedItem> list) {
        ArrayList arrayList = new ArrayList();
        for (FeedItem feedItem : list) {
            if (feedItem.isStateFortyNine()) {
                arrayList.add(feedItem);
            }
        }
        return arrayList;
    }

    /**
     * A null callback is logged and no request is made. A call made while a request is running is
     * dropped, and its callback is never invoked.
     */
    private void loadPush(final boolean z, final IDPWidgetFactory.Callback callback) {
        if (callback == null) {
            LG.d("PushPresenter", "InnerPushPresenter IDPWidgetFactory.Callback is null");
        } else if (this.requesting) {
            // a request is already running
        } else {
            this.requesting = true;
            // The listener hears of the start before the request is sent.
            if (this.params != null && this.params.mListener != null) {
                this.params.mListener.onDPRequestStart(null);
                LG.d("PushPresenter", "onDPRequestStart");
            }
            ReportApi reportApi = ReportApi.getInstance();
            ApiListener<FeedResponse> listener = new ApiListener<FeedResponse>() {
                @Override // unnamed.ApiListener
                public void onError(int i, String str, @Nullable FeedResponse response) {
                    LG.d("PushPresenter", "video single card error: " + i + ", " + str);
                    InnerPushPresenter.this.requesting = false;
                    callback.onError(i, str);
                    InnerPushPresenter.this.reportRequestFail(i, str, response);
                }

                @Override // unnamed.ApiListener
                public void onSuccess(FeedResponse response) {
                    List<FeedItem> items = InnerPushPresenter.this.filterItems(response.getItems());
                    LG.d("PushPresenter", "banner response: " + items.size());
                    // If filtering leaves nothing, the callback gets code -3, and no success or
                    // fail report reaches the listener on this path.
                    if (items.size() == 0) {
                        InnerPushPresenter.this.requesting = false;
                        callback.onError(-3, ErrorMessages.getMessage(-3));
                        return;
                    }
                    InnerPushPresenter.this.requesting = false;
                    // Only the first filtered item is used, even when several pass.
                    callback.onSuccess(new InnerPushWidget(items.get(0), InnerPushPresenter.this.params, InnerPushPresenter.this.sourceTag));
                    // Receives the unfiltered response, so the listener's report covers items that
                    // filtering removed as well.
                    InnerPushPresenter.this.reportRequestSuccess(response);
                }
            };
            // Every request uses the fixed type "video_inner_push" together with the stored source
            // tag, scene and level.
            PushRequestParams requestParams = PushRequestParams.create();
            requestParams.setSourceTag(this.sourceTag);
            requestParams.setType("video_inner_push");
            requestParams.setScene(this.params.mScene);
            requestParams.setLevel(this.params.mArticleLevel.getLevel());
            reportApi.request(listener, requestParams, null);
        }
    }

    /**
     * A null response or an empty item list is reported to the listener as failure -3 instead of
     * success. Otherwise one map per item is built, each carrying the same req_id.
     */
    private void reportRequestSuccess(FeedResponse response) {
        if (this.params == null || this.params.mListener == null) {
            return;
        }
        if (response == null) {
            this.params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
            LG.d("PushPresenter", "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
            return;
        }
        List<FeedItem> items = response.getItems();
        if (items == null || items.isEmpty()) {
            this.params.mListener.onDPRequestFail(-3, ErrorMessages.getMessage(-3), null);
            LG.d("PushPresenter", "onDPRequestFail: code = -3, msg = " + ErrorMessages.getMessage(-3));
            return;
        }
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        for (FeedItem feedItem : items) {
            hashMap.put("req_id", response.getRequestId());
            hashMap.put("group_id", feedItem.getSequence());
            hashMap.put("title", feedItem.getExtra());
            hashMap.put("video_duration", feedItem.getScore());
            hashMap.put("video_size", feedItem.getCacheTime());
            hashMap.put("category", feedItem.getViewType());
            // The author_name key is left out of the map when isVisible() returns null.
            if (feedItem.isVisible() != null) {
                hashMap.put("author_name", feedItem.isVisible().getPosition());
            }
            hashMap.put("content_type", feedItem.getMediaType());
            hashMap.put("is_stick", feedItem.isVisible2());
            hashMap.put("cover_list", feedItem.getOptions());
            arrayList.add(hashMap);
            // A fresh map for each item keeps the list entries from all pointing at one shared
            // map.
            hashMap = new HashMap();
        }
        this.params.mListener.onDPRequestSuccess(arrayList);
        for (int i = 0; i < arrayList.size(); i++) {
            LG.d("PushPresenter", "onDPRequestSuccess i = " + i + ", map = " + arrayList.get(i).toString());
        }
    }

    public void load(IDPWidgetFactory.Callback callback) {
        loadPush(true, callback);
    }

    /**
     * Must be called before load; it stores the params and the source tag sent with each request.
     */
    public void init(DPWidgetInnerPushParams dPWidgetInnerPushParams, String str) {
        this.params = dPWidgetInnerPushParams;
        this.sourceTag = str;
    }
}
