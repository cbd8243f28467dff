/*
 * Builds one analytics event as a JSON object and hands it to EventReporter. A caller creates it
 * with category, tag, action and optional extras, then chains put calls into params and addItems
 * for processors. Finally send adds the default fields and reports tag, category, params and the
 * item list. Each put catches its own errors and returns this, so a failing key does not break the
 * chain.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.utils.JSON;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class EventBuilder {

    private final String tag;
    private final String category;
    private final String action;
    private JSONObject params = new JSONObject();

    @Nullable
    private final Map<String, Object> extras;
    @Nullable
    private List<JsonProcessor> eventItems;

    private EventBuilder(final String category, final String tag, final String action,
                         @Nullable final Map<String, Object> extras) {
        this.category = category;
        this.tag = tag;
        this.action = action;
        this.extras = extras;
    }

    /**
     * Runs from send, after all caller puts. Values go through putString, so a null or empty
     * open_scene or partner_type is left out rather than stored.
     */
    private void putDefaultParams() {
        putString("sdk_version", "3.7.0.1");
        putString("category", category);
        // "open_scene"
        putString("open_scene", EventUtils.getOpenScene(category, action));
        // "partner_type"
        putString("partner_type", EventUtils.getPartnerType(category, action));
        // With extras {"end_type": "outside"} this writes "outside"; with no extras or no such key
        // it writes "inside".
        putString("end_type", getParamOr(extras, "end_type", "inside"));
    }

    /**
     * Returns the extras value for key, or def when extras is null or the value is null; the cast
     * is unchecked, so the stored value must match the caller's type.
     */
    private static <T> T getParamOr(final Map<String, Object> extras, final String key, final T def) {
        if (extras != null) {
            Object o = extras.get(key);
            if (o != null) {
                //noinspection unchecked
                return (T) o;
            }
        }
        return def;
    }

    public static EventBuilder create(final String category, final String tag, final String action,
                                      @Nullable final Map<String, Object> extras) {
        return new EventBuilder(category, tag, action, extras);
    }

    public EventBuilder putString(String key, String value) {
        try {
            // Drops a pair whose key or value is empty; putInt and putLong check only the key, so
            // 0 is kept there.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                JSON.putObject(params, key, value);
            }
        } catch (Throwable e) {
            // no-op
        }
        return this;
    }

    public EventBuilder addItems(JsonProcessor... items) {
        try {
            if (items != null && items.length > 0) {
                if (eventItems == null) {
                    eventItems = new ArrayList<>();
                }
                // Appends, so repeated calls build up items in call order.
                Collections.addAll(eventItems, items);
            }
        } catch (Throwable e) {
            // no-op
        }
        return this;
    }

    public EventBuilder putInt(String key, int value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                JSON.putInt(params, key, value);
            }
        } catch (Throwable e) {
            // no-op
        }
        return this;
    }

    public EventBuilder putObject(String key, Object value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                JSON.putObject(params, key, value);
            }
        } catch (Throwable e) {
            // no-op
        }
        return this;
    }

    /**
     * Each call re-adds the defaults and reports again, so calling twice sends two events.
     */
    public void send() {
        putDefaultParams();
        EventReporter.INSTANCE.report(tag, category, params, eventItems);
    }

    public EventBuilder putLong(final String key, final long value) {
        try {
            if (!TextUtils.isEmpty(key)) {
                JSON.putLong(params, key, value);
            }
        } catch (Throwable e) {
            // no-op
        }
        return this;
    }

    /**
     * Copies each key through putObject, so empty keys are skipped; an exception stops the copy
     * partway and keeps the keys already copied.
     */
    public EventBuilder putAll(final JSONObject json) {
        try {
            if (json != null && json.length() > 0) {
                Iterator<String> keys = json.keys();
                if (keys != null) {
                    while (keys.hasNext()) {
                        String key = keys.next();
                        putObject(key, JSON.getObject(json, key));
                    }
                }
            }
        } catch (Throwable e) {
            // no-op
        }
        return this;
    }
}
