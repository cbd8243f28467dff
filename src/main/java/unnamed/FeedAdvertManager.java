/*
 * Fetches adverts for a slot over HTTP, parses the JSON reply into at most two AdvertItem objects,
 * and hands them to feed, splash or native listeners. Each load method calls requestAds with an
 * ads type (2 for feed and native, 1 for splash) and a callback. The callback wraps the items in
 * views or controllers and sorts them into bidding or waterfall by bid price. requestAds turns
 * server errors, empty data and thrown exceptions into onFailure calls, and on one specific return
 * code it waits for a sync and then repeats itself. Methods are synchronized on the instance, so
 * requests on one manager run one at a time.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.valdanor.amiibo.AdInfo;
import com.valdanor.amiibo.AdInfoBuilder;
import com.valdanor.amiibo.feedsAD.template.view.DefaultTemplateView;
import com.valdanor.amiibo.feedsAD.template.view.FeedsBaseADView;
import com.valdanor.amiibo.splashAD.SplashAdController;
import com.valdanor.amiibo.splashAD.SplashAdListener;
import com.valdanor.exception.AdException;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedAdvertManager {
    /**
     * Built once from the app id; it performs the HTTP request for every call.
     */
    private final AdConfig2 advertConfig;
    private final Context context;

    /**
     * Report and experiment managers are set up here because requestAds relies on the experiment
     * manager to resolve position 0.
     */
    public FeedAdvertManager(Context context, String appId, String appKey) {
        advertConfig = AdConfig2.create(appId);
        this.context = context;
        ReportManager.getInstance().init(context, appId, appKey);
        ReportManager.getInstance().flushPending();
        ExperimentManager.getInstance().init(context, appId);
    }

    /**
     * An empty parse result, such as from an unknown slot key or a missing list, becomes a No
     * advert resource failure.
     */
    private void dispatchResult(AdInfo adInfo, AdCallback<List<AdvertItem>> callback, JSONObject data) {
        List<AdvertItem> list = parseAds(adInfo, data);
        if (list == null || list.size() == 0) {
            callback.onFailure(new AdException("No advert resource"));
        } else {
            callback.onSuccess(list);
        }
    }

    /**
     * On a successful sync the same request is repeated with the already resolved position, so it
     * is resolved again only if it stayed 0. A failed sync reports a timeout.
     */
    private void retryAfterSync(final AdInfo adInfo, final int userState, final int adsType, final AdCallback<List<AdvertItem>> callback) {
        SyncManager.getInstance().prepare();
        SyncManager.getInstance().waitForSync(new SyncCallback() {
            @Override
            public void onSyncResult(boolean success) {
                if (success) {
                    requestAds(adInfo, userState, adsType, callback);
                } else {
                    callback.onFailure(new AdException("request advert timeout"));
                }
            }
        });
    }

    /**
     * Reads data[slotKey].list; any missing level returns an empty list rather than null.
     */
    private List<AdvertItem> parseAds(AdInfo adInfo, JSONObject data) {
        List<AdvertItem> list = new LinkedList<>();
        String slotKey = adInfo.getSlotKey();
        if (TextUtils.isEmpty(slotKey)) {
            return list;
        }
        JSONObject slotData = data.optJSONObject(slotKey);
        if (slotData == null) {
            return list;
        }
        JSONArray array = slotData.optJSONArray("list");
        if (array == null || array.length() == 0) {
            return list;
        }
        for (int index = 0; index < array.length(); index++) {
            JSONObject itemJson = array.optJSONObject(index);
            // parsing stops at the first missing entry or after two adverts
            if (itemJson == null || list.size() >= 2) {
                return list;
            }
            AdvertItem item = new AdvertItem();
            AdInfoBuilder info = new AdInfoBuilder();
            // optString and optInt fill absent keys with an empty string and 0, so every field is
            // set even for a sparse entry.
            info.setAdId(itemJson.optString("ad_id"));
            info.setTemplateId(itemJson.optString("template_id"));
            info.setImpId(itemJson.optString("imp_id"));
            info.setPrice(itemJson.optInt("price"));
            info.setTitle(itemJson.optString("title"));
            info.setLogoName(itemJson.optString("logo_name"));
            info.setLogoUrl(itemJson.optString("logo_url"));
            info.setDescription(itemJson.optString("description"));
            info.setVideoUrl(itemJson.optString("video_url"));
            info.setVideoBackgroundUrl(itemJson.optString("video_background_url"));
            info.setIconUrl(itemJson.optString("icon_url"));
            JSONArray imgArray = itemJson.optJSONArray("img_list");
            List<String> imgList = new ArrayList<>();
            // An absent img_list still yields an empty list, and its entries are kept even when
            // empty, unlike the link lists.
            if (imgArray != null) {
                for (int j = 0; j < imgArray.length(); j++) {
                    imgList.add(imgArray.optString(j));
                }
            }
            info.setImgList(imgList);
            info.setButton(itemJson.optString("button"));
            info.setBrand(itemJson.optString("brand"));
            item.setInfo(info);
            // The item is added before its links are set; both refer to the same object, so the
            // list sees the links too.
            list.add(item);
            AdLinkInfo linkInfo = new AdLinkInfo();
            // Each link list drops empty strings, and an absent array leaves that setter uncalled.
            JSONArray impLinks = itemJson.optJSONArray("impression_link");
            if (impLinks != null) {
                List<String> links = new ArrayList<>();
                for (int j = 0; j < impLinks.length(); j++) {
                    String link = impLinks.optString(j);
                    if (!TextUtils.isEmpty(link)) {
                        links.add(link);
                    }
                }
                linkInfo.setImpressionLinks(links);
            }
            JSONArray clickLinks = itemJson.optJSONArray("click_link");
            if (clickLinks != null) {
                List<String> links = new ArrayList<>();
                for (int j = 0; j < clickLinks.length(); j++) {
                    String link = clickLinks.optString(j);
                    if (!TextUtils.isEmpty(link)) {
                        links.add(link);
                    }
                }
                linkInfo.setClickLinks(links);
            }
            JSONArray noticeLinks = itemJson.optJSONArray("notice_link");
            if (noticeLinks != null) {
                List<String> links = new ArrayList<>();
                for (int j = 0; j < noticeLinks.length(); j++) {
                    String link = noticeLinks.optString(j);
                    if (!TextUtils.isEmpty(link)) {
                        links.add(link);
                    }
                }
                linkInfo.setNoticeLinks(links);
            }
            String deepLink = itemJson.optString("deep_link");
            String landingPage = itemJson.optString("landing_page_link");
            linkInfo.setLandingPageLink(landingPage);
            linkInfo.setDeepLink(deepLink);
            item.setLinks(linkInfo);
        }
        return list;
    }

    /**
     * Position 0 is replaced by the experiment manager's choice for the slot, and other values are
     * sent unchanged. A null callback makes the call a no-op.
     */
    public synchronized void requestAds(AdInfo adInfo, final int type, final int adsType, final AdCallback<List<AdvertItem>> callback) {
        if (callback == null) {
            return;
        }
        int position = type;
        try {
            if (position == 0) {
                position = ExperimentManager.getInstance().resolvePosition(adInfo.getSlotKey(), position);
            }
            // The HTTP call runs synchronously while this instance's lock is held.
            HttpResponse response = advertConfig.request(context, adInfo, position, adsType);
            int statusCode = response.getStatusCode();
            if (statusCode != 200) {
                callback.onFailure(new AdException("server error status:" + statusCode));
                return;
            }
            String body = response.getBody();
            Logger.debug("ULinkFeedAdvert", body);
            JSONObject result = new JSONObject(body);
            // A missing ret reads as -1 and ends in the generic exception-code failure.
            int retCode = result.optInt("ret", -1);
            Logger.info("ULinkFeedAdvert", "requestId is : " + result.optString("request_id"));
            JSONObject data = result.optJSONObject("data");
            // This code is checked before success, so the request is retried after a sync whatever
            // data holds.
            if (retCode == 40110) {
                retryAfterSync(adInfo, position, adsType, callback);
                return;
            }
            if (retCode == 0) {
                // ret 0 without a data object is treated like an empty result.
                if (data == null) {
                    callback.onFailure(new AdException("No advert resource"));
                    return;
                }
                dispatchResult(adInfo, callback, data);
            } else {
                callback.onFailure(new AdException("get advert resource exception code:" + retCode));
            }
        } catch (Throwable t) {
            // Malformed JSON or any other throwable becomes an AdException carrying its message;
            // it is also printed and sent to the error reporter.
            callback.onFailure(new AdException(t.getMessage()));
            t.printStackTrace();
            ErrorReporter.getInstance().report(t);
        }
    }

    /**
     * Builds one template view per item, each with its own AdvertManager, and gives the whole list
     * to the listener in a single onADLoadSuccess call.
     */
    public synchronized void loadFeedsAds(final Context activity, final AdInfo adInfo, final FeedsAdListener listener, int userState) {
        requestAds(adInfo, userState, 2, new AdCallback<List<AdvertItem>>() {
            @Override
            public void onSuccess(List<AdvertItem> list) {
                List<FeedsBaseADView> views = new LinkedList<>();
                for (AdvertItem item : list) {
                    final AdvertManager manager = new AdvertManager();
                    manager.setAdInfo(adInfo);
                    manager.setAdvertItem(item);
                    DefaultTemplateView view = FeedsTemplateViewFactory.createView(activity, manager);
                    view.setAdvertManager(manager);
                    view.setFeedsTemplateADListener(listener);
                    views.add(view);
                    // A bid price of 0 marks a waterfall advert, and its display is reported right
                    // away with 0; any other price leaves it as a bidding advert.
                    if (manager.getAdvertItem().getBidPrice() == 0) {
                        manager.setWaterFall(true);
                        AdManager.getInstance().reportAdDisplay(manager, 0);
                    } else {
                        manager.setWaterFall(false);
                    }
                    Logger.info("ULinkFeedAdvert", "impId is : " + manager.getAdvertItem().getImpId());
                }
                listener.onADLoadSuccess(views);
            }

            @Override
            public void onFailure(Exception exception) {
                listener.onADLoadFailure(exception);
            }
        });
    }

    /**
     * Only the first item is used; dispatchResult guarantees at least one item before onSuccess
     * runs.
     */
    public synchronized void loadSplashAd(final SplashAdController controller, final AdInfo adInfo, final SplashAdListener listener, final ViewGroup container, int userState, boolean isAdsFirst) {
        requestAds(adInfo, userState, 1, new AdCallback<List<AdvertItem>>() {
            public void onSuccess(List<AdvertItem> list) {
                controller.setAdInfo(adInfo);
                controller.setAdvertItem(list.get(0));
                controller.bind(listener, container);
                // A nonzero bid price leaves the ad unrendered and reports the price through the
                // bidding callback. Price 0 renders it, reports waterfall success, then calls
                // closeSplashAd with 0 and the slot key.
                if (controller.getAdvertItem().getBidPrice() != 0) {
                    controller.rendered(false);
                    listener.onADLoadSuccessBidding(controller.getAdvertItem().getBidPrice());
                    return;
                }
                controller.rendered(true);
                listener.onADLoadSuccessWaterFall();
                AdManager.getInstance().closeSplashAd(controller, 0, adInfo.getSlotKey());
            }

            public void onFailure(Exception exception) {
                listener.onADLoadFailure(exception);
            }
        });
    }

    /**
     * Same flow as the feed load, but each item is wrapped in a CustomizedFeedsAdvert and the bid
     * price is read from the item's bid info.
     */
    public synchronized void loadNativeAds(final AdInfo adInfo, final NativeAdListener listener, int userState) {
        requestAds(adInfo, userState, 2, new AdCallback<List<AdvertItem>>() {
            @Override
            public void onSuccess(List<AdvertItem> list) {
                List<CustomizedFeedsAdvert> views = new LinkedList<>();
                for (AdvertItem item : list) {
                    item.setAdInfo(adInfo);
                    views.add(new CustomizedFeedsAdvert(item, listener));
                    if (item.getBidInfo().getBidPrice() == 0) {
                        item.setWaterFall(true);
                        AdManager.getInstance().reportAdDisplay(item, 0);
                    } else {
                        item.setWaterFall(false);
                    }
                    Logger.info("ULinkFeedAdvert", "impId is : " + item.getBidInfo().getImpId());
                }
                listener.onADLoadSuccess(views);
            }

            @Override
            public void onFailure(Exception exception) {
                listener.onADLoadFailure(exception);
            }
        });
    }
}
