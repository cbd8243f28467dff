/*
 * Network client for the video engine that sends each task as an HTTP request on one shared OkHttp
 * client. It reports the parsed JSON, or an Error, to the task's CompletionListener. The shared
 * client is built lazily from HttpClient's client with 10-second connect, read and write timeouts.
 * Each instance tracks its request in a state field: startTask sets it to idle, executeRequest to
 * running, the callbacks to completed, and cancel to canceled. A callback that arrives after
 * cancel returns without telling the listener. Every state change locks the class object, so
 * changes are serialized across all instances.
 */
package unnamed;

import com.bytedance.sdk.dp.proguard.bu.Call;
import com.bytedance.sdk.dp.proguard.bu.Callback;
import com.bytedance.sdk.dp.proguard.bu.MediaType;
import com.bytedance.sdk.dp.proguard.bu.OkHttpClient;
import com.bytedance.sdk.dp.proguard.bu.Request;
import com.bytedance.sdk.dp.proguard.bu.RequestBody;
import com.bytedance.sdk.dp.proguard.bu.Response;
import com.bytedance.sdk.dp.proguard.bu.ResponseBody;
import com.bytedance.sdk.dp.utils.LG;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class TtvNetworkClient extends TTVNetClient {
    /**
     * Shared by every instance, so all requests use the same connection pool and the timeouts set
     * in the constructor.
     */
    private static OkHttpClient httpClient = null;
    private static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json");
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_COMPLETED = 2;
    private static final int STATE_CANCELED = 3;
    private Call call;
    private int state = STATE_IDLE;

    public TtvNetworkClient() {
        if (httpClient == null) {
            synchronized (TtvNetworkClient.class) {
                if (httpClient == null) {
                    OkHttpClient.Builder builder = HttpClient.getInstance().getClient().newBuilder();
                    builder.connectTimeout(10, TimeUnit.SECONDS);
                    builder.readTimeout(10, TimeUnit.SECONDS);
                    builder.writeTimeout(10, TimeUnit.SECONDS);
                    httpClient = builder.build();
                }
            }
        }
    }

    private void executeRequest(Request request, final CompletionListener completionListener) {
        synchronized (TtvNetworkClient.class) {
            // The check and the switch to running happen under one lock. Two concurrent calls on
            // one instance cannot both start, and a canceled instance sends nothing.
            if (state == STATE_CANCELED || state == STATE_RUNNING) {
                return;
            }
            state = STATE_RUNNING;
        }
        call = TtvNetworkClient.httpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LG.d("TTPlayerNetwork", "onFailure:", e);
                // On a network failure the listener gets a null result and an Error with code
                // -9994 and the exception text, unless the task was canceled.
                synchronized (TtvNetworkClient.class) {
                    if (state == STATE_CANCELED) {
                        return;
                    }
                    state = STATE_COMPLETED;
                }
                if (completionListener != null) {
                    completionListener.onCompletion(null, new Error("", -9994, e.toString()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                synchronized (TtvNetworkClient.class) {
                    if (state == STATE_CANCELED) {
                        // A canceled call's body is still closed before returning so its
                        // connection is released.
                        ResponseBody canceledBody = response.body();
                        if (canceledBody != null) {
                            canceledBody.close();
                        }
                        return;
                    }
                    state = STATE_COMPLETED;
                }
                ResponseBody body = null;
                try {
                    body = response.body();
                    int errCode = -1;
                    String errMsg = null;
                    JSONObject result = null;
                    // Parsing is tried even for non-2xx responses; a body that is not JSON sets
                    // errCode -9994 and errMsg to the exception text.
                    try {
                        String responseStr = body.string();
                        result = new JSONObject(responseStr);
                    } catch (Exception e) {
                        LG.e("TTPlayerNetwork", "onResponse1: ", e);
                        errCode = -9994;
                        errMsg = e.toString();
                    }
                    // An HTTP failure status overrides any parse error. For example, a 404 with an
                    // HTML body ends with errCode 404, the response message, and a null result.
                    if (!response.isSuccessful()) {
                        errCode = response.code();
                        errMsg = response.message();
                    }
                    // The body is closed as soon as it is read and then nulled, so finally does
                    // not close it a second time.
                    if (body != null) {
                        body.close();
                        body = null;
                    }
                    // Success is decided by errMsg being null, not by errCode. A 200 with valid
                    // JSON reaches the listener with the result and a null error.
                    if (errMsg == null) {
                        if (completionListener != null) {
                            completionListener.onCompletion(result, null);
                        }
                    } else {
                        if (completionListener != null) {
                            completionListener.onCompletion(result, new Error("", -9994, errCode, errMsg));
                        }
                    }
                } finally {
                    if (body != null) {
                        body.close();
                    }
                }
            }
        });
    }

    @Override
    public void startTask(String url, Map<String, String> headers, JSONObject json, int method, CompletionListener completionListener) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        if (headers != null && headers.size() > 0) {
            // header() replaces any earlier value for the same name, so each key ends up with
            // exactly one value.
            for (Iterator e = headers.keySet().iterator(); e.hasNext(); ) {
                String key = (String) e.next();
                requestBuilder.header(key, headers.get(key));
            }
        }
        // Only method 1 sends a body; any other value keeps the builder's default GET. The JSON
        // passes through String.valueOf, so a null json is posted as the text "null".
        if (method == 1) {
            String jsonString = String.valueOf(json);
            requestBuilder.post(RequestBody.create(JSON_MEDIA_TYPE, jsonString));
        }

        synchronized (TtvNetworkClient.class) {
            // Resetting to idle lets an instance that has completed or been canceled run a new
            // task.
            state = STATE_IDLE;
        }


        executeRequest(requestBuilder.build(), completionListener);
    }

    @Override
    public void cancel() {
        synchronized (TtvNetworkClient.class) {
            // State is set before cancelling the call, so a callback racing with cancel sees
            // canceled and returns. call is still null if no task has started.
            state = STATE_CANCELED;
        }
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }
}
