package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * 统计事件上报（写入日志）
 */
public class EventTracker {
    public static final EventTracker instance = new EventTracker();

    public static EventTracker getInstance() {
        return instance;
    }

    public static EventTracker instance() {
        return instance;
    }

    /** eventId后可带参数 */
    public void onEvent(Context context, String eventId, String... params) {
        Log.i("EventTracker", eventId + (params.length > 0 ? " " + Arrays.toString(params) : ""));
    }

    public void onEventValue(Context context, String eventId, String value) { onEvent(context, eventId, value); }

    public void onEventWithParam(Context context, String eventId, String value) { onEvent(context, eventId, value); }

    public void trackEvent(Context context, String eventId) { onEvent(context, eventId); }

    public void track(Context context, String eventId, String... params) { onEvent(context, eventId, params); }

    public void trackClick(Context context, String eventId) { onEvent(context, eventId); }

    public void report(Context context, String eventId, String... params) { onEvent(context, eventId, params); }

    public void reportEvent(Context context, String eventId, String... params) { onEvent(context, eventId, params); }

    public void logEvent(Context context, String eventId) { onEvent(context, eventId); }

    public void onPageStart(Context context, String page) {
        Log.i("EventTracker", "page start " + page);
    }

    public void onPageEnd(Context context, String page) {
        Log.i("EventTracker", "page end " + page);
    }
}
