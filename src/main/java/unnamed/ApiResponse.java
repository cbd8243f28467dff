/*
 * Holds the common envelope of a JSON API reply: code, message, request id, typed data and
 * optional extra settings. parseResponse fills code, msg and req_id from the top-level fields. It
 * builds an AdExtra only when an extra object is present, and data is left for the caller to set.
 * Each code passed to setCode is reported to StatusLogger unless the instance is a TextItem.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.utils.JSON;

import org.json.JSONObject;

public class ApiResponse<T> {

    private String message;
    private T data;
    private AdExtra extra;
    private String requestId;
    /**
     * Starts at -1, so isSuccess stays false until a code of 0 is set.
     */
    private int code = -1;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return getCode() == 0;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public T getData() {
        return data;
    }

    public void setExtra(AdExtra extra) {
        this.extra = extra;
    }

    /**
     * A null response returns at once and leaves every field unchanged. A missing extra object
     * leaves extra null, and getExtra covers that case.
     */
    public void parseResponse(JSONObject response) {
        if (response == null) {
            return;
        }

        this.setCode(JSON.getInt(response, "ret"));
        this.setMessage(JSON.getString(response, "msg"));
        this.setRequestId(JSON.getString(response, "req_id"));
        JSONObject extraObj = JSON.getJsonObject(response, "extra");
        if (extraObj != null) {
            AdExtra extra = new AdExtra();
            // The defaults passed here match the starting values of the AdExtra fields: -1 for
            // both modes, null for the strings and 0 for the two integer flags.
            extra.setAdMode(JSON.getInt(extraObj, "ad_mode", -1));
            extra.setNewsAdMode(JSON.getInt(extraObj, "news_ad_mode", -1));
            extra.setAbtest(JSON.getString(extraObj, "abtest", null));
            extra.setPartnerType(JSON.getString(extraObj, "partner_type", null));
            extra.setOpenScene(JSON.getString(extraObj, "open_scene", null));
            extra.setEnableSearchSuggest(JSON.getInt(extraObj, "enable_search_suggest", 0));
            extra.setContentUnionRequestType(JSON.getInt(extraObj, "content_union_request_type", 0));
            this.setExtra(extra);

        }
    }

    public String getRequestId() {
        return requestId;
    }

    @NonNull
    public AdExtra getExtra() {
        return extra == null ? new AdExtra() : extra;
    }

    public int getCode() {
        return code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCode(int code) {
        // TextItem instances skip StatusLogger; any other response reports every code it receives,
        // including those set by parseResponse.
        if (!(this instanceof TextItem)) {
            StatusLogger.logStatus(code);
        }
        this.code = code;
    }

    /**
     * Settings read from the extra object; both modes start at -1 and the integer flags at 0 when
     * nothing was parsed.
     */
    public static class AdExtra {
        private int adMode = -1;
        private int newsAdMode = -1;
        private String abtest;
        private int enableSearchSuggest;
        private int contentUnionRequestType;

        public int getContentUnionRequestType() {
            return contentUnionRequestType;
        }

        public int getAdMode() {
            return adMode;
        }

        public int getNewsAdMode() {
            return newsAdMode;
        }


        public void setContentUnionRequestType(int contentUnionRequestType) {
            this.contentUnionRequestType = contentUnionRequestType;
        }

        public String getAbtest() {
            return abtest;
        }

        public void setPartnerType(String partnerType) {
        }

        public void setOpenScene(String openScene) {
        }

        public void setEnableSearchSuggest(int enableSearchSuggest) {
            this.enableSearchSuggest = enableSearchSuggest;
        }

        public int getEnableSearchSuggest() {
            return enableSearchSuggest;
        }

        public void setAbtest(String abtest) {
            this.abtest = abtest;
        }

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public void setNewsAdMode(int newsAdMode) {
            this.newsAdMode = newsAdMode;
        }
    }
}
