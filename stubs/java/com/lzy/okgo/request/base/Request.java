// Stand-in for OkGo's com.lzy.okgo.request.base.Request (library not served): a request's URL and
// its form parameters; R is the concrete request type (builder style).
package com.lzy.okgo.request.base;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) { this.url = url; }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public String getUrl() { return url; }

    public Map<String, String> getParams() { return params; }
}
