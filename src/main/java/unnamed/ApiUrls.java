/*
 * Builds endpoint URL strings for the content service. Nearly every accessor appends a fixed path
 * to baseUrl(), which is re-read from HostSettings.Provider on each call, so a newly configured
 * host takes effect on the next call. commentShareUrl is the exception and returns a fixed
 * absolute template. relatedUrl and commentShareUrl each carry two %s placeholders that callers
 * fill with String.format, and appendStartTime adds a timestamp query parameter to a finished URL.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

public class ApiUrls {

    @NonNull
    public static String itemActionUrl() {
        return baseUrl() + "/data/stream/item_action/v1/";
    }

    @NonNull
    public static String streamUrl() {
        return baseUrl() + "/data/stream/v3/";

    }

    @NonNull
    public static String followActionUrl() {
        return baseUrl() + "/relation/sdk/action/follow/v3/";
    }

    @NonNull
    public static String followUrl() {
        return baseUrl() + "/article/follow/v3/";
    }

    @NonNull
    public static String articleInfoUrl() {
        return baseUrl() + "/data/stream/article/info/v4/";
    }

    @NonNull
    public static String reportCommitUrl() {
        return baseUrl() + "/feedback/report/commit";
    }

    @NonNull
    public static String actionLogUrl() {
        return baseUrl() + "/user/action/log/sdk/v1/";
    }

    @NonNull
    public static String refreshTipUrl() {
        return baseUrl() + "/article/refresh_tip/v3/";
    }

    @NonNull
    public static String userVideoListUrl() {
        return baseUrl() + "/data/stream/user/video/list/v3/";
    }

    @NonNull
    public static String unfollowUrl() {
        return baseUrl() + "/relation/sdk/action/unfollow/v3/";
    }

    public static String blockUrl() {
        return baseUrl() + "/relation/sdk/action/block/v1/";
    }

    public static String unblockUrl() {
        return baseUrl() + "/relation/sdk/action/unblock/v1/";
    }

    public static String commentCreateUrl() {
        return baseUrl() + "/comment/sdk/create/v1/";
    }

    public static String commentDeleteUrl() {
        return baseUrl() + "/comment/sdk/delete/v1/";
    }

    public static String shortenUrl() {
        return baseUrl() + "/shorten/";
    }

    public static String followingListUrl() {
        return baseUrl() + "/relation/sdk/list/following/v1/";
    }

    @NonNull
    public static String commentShareUrl() {
        // Does not use baseUrl(), so host configuration never changes it; the first %s goes
        // straight after the a in the path and the second becomes the utm_source value.
        return "http://open.toutiao.com/a%s/comment/?utm_campaign=open&utm_medium=webview&utm_source=%s";
    }

    @NonNull
    public static String userTabUrl() {
        return baseUrl() + "/data/stream/user/tab/v3";
    }

    @NonNull
    public static String relatedUrl() {
        // Both %s path segments are filled in order by the caller, and the trailing slash stays
        // after formatting.
        return baseUrl() + "/data/stream/related/v1/%s/%s/";
    }

    @NonNull
    public static String videoModelUrl() {
        return baseUrl() + "/data/video/model/v1/";
    }

    public static String nickNameUrl() {
        return baseUrl() + "/data/stream/user/nick_name";
    }

    @NonNull
    public static String searchSuggestUrl() {
        return baseUrl() + "/data/stream/article/search_suggest_words/v2/";
    }

    public static String batchUnlikeUrl() {
        return baseUrl() + "/data/stream/sdk/batch_unlike/v3/";
    }

    public static String userLikeListUrl() {
        return baseUrl() + "/data/stream/user/sdk/like/list/v3";
    }

    /**
     * 未配置域名时使用默认域名
     */
    @NonNull
    private static String baseUrl() {
        // Read fresh on every call rather than cached; a null or zero-length value falls back to
        // the built-in default host, so the result is never null.
        String hostUrl = HostSettings.Provider.getBaseUrl();
        if (hostUrl == null || hostUrl.length() <= 0) {
            hostUrl = "https://mercury-sdk.snssdk.com";
        }
        return hostUrl;
    }

    @NonNull
    public static String appendStartTime(String url) {
        Uri uri = Uri.parse(url);
        // The substring test covers the whole URL, so any existing startTime= leaves it unchanged;
        // otherwise the current epoch milliseconds are appended, e.g. a/b?x=1 becomes
        // a/b?x=1&startTime= followed by the millis.
        if (!uri.toString().contains("startTime=")) {
            uri = uri.buildUpon()
                    .appendQueryParameter("startTime", String.valueOf(System.currentTimeMillis()))
                    .build();
        }
        return uri.toString();
    }
}
