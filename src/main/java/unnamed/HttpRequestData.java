/*
 * Carries the parts of one HTTP request and is normally made through Builder, which is reachable
 * only via newBuilder. build copies the builder's current field values into a new object, which
 * can still be changed through its own setters.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求数据：url、headers、body、tag 和 contentType；retryCount 与 codes 只接收不保存。
 */
public class HttpRequestData  {

    private String contentType;
    private Map<String, String> headers;
    private byte[] body;
    private String url;
    private String tag;

    public static Builder newBuilder() {
        return new Builder();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public byte[] getBody() {
        return body;
    }


    public void setContentType(String contentType){
        this.contentType = contentType;
    }
    public String getUrl() {
        return url;
    }
    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getTag() {
        return tag;
    }

    public String getContentType() {
        return contentType;
    }

    public void setRetryCount(int retryCount) {
    }

    public void setCodes(int[] codes) {
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    /**
     * Can be reused: each build produces a new HttpRequestData from whatever values are set at
     * that moment.
     */
    public static class Builder {
        private String contentType;
        private Map<String, String> headers;
        private byte[] body;
        private String url;
        private String tag;

        private int retryCount;
        private int[] codes;

        private Builder() {
        }

        /**
         * The headers map and body array are handed over as references, not copies, so once
         * addHeaders has created the map, later addHeaders calls also change objects already built
         * from this builder.
         */
        public HttpRequestData build() {
            HttpRequestData httpRequest = new HttpRequestData();
            httpRequest.setHeaders(headers);
            httpRequest.setBody(body);
            httpRequest.setUrl(url);
            httpRequest.setTag(tag);
            httpRequest.setRetryCount(retryCount);
            httpRequest.setCodes(codes);
            httpRequest.setContentType(contentType);
            return httpRequest;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setBody(byte[] body) {
            this.body = body;
            return this;
        }


        /**
         * Creates the map on first use and merges into it, later values replacing earlier ones for
         * the same key: adding {a=1} then {a=2, b=3} leaves {a=2, b=3}. A null argument makes
         * putAll throw NullPointerException.
         */
        public Builder addHeaders(Map<String,String> headers) {
            if(this.headers==null){
                this.headers = new HashMap<>();
            }
            this.headers.putAll(headers);
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

    }
}
