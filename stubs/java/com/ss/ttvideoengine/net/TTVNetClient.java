// Stands in for TTVideoEngine's pluggable network client (the engine asks it for JSON).
package com.ss.ttvideoengine.net;

import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.Map;

public abstract class TTVNetClient {
    public interface CompletionListener {
        void onCompletion(JSONObject json, Error error);
    }

    public abstract void startTask(String url, Map<String, String> headers, JSONObject body, int method, CompletionListener l);

    public abstract void cancel();
}
