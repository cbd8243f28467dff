package host;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test rule: when a test ends, pauses, stops and destroys each activity that it left open and takes
 * its window away, as leaving the screen does; else its views, timers and EventBus subscribers go on
 * acting in the next test of the same JVM.
 */
public class CloseActivities extends ExternalResource implements Application.ActivityLifecycleCallbacks {
    private static final int CREATED = 1, STARTED = 2, RESUMED = 3;
    private final Map<Activity, Integer> open = new LinkedHashMap<>();

    @Override
    protected void before() {
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    protected void after() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> activities = new ArrayList<>(open.keySet());
        Collections.reverse(activities);
        for (Activity activity : activities) {
            Integer state = open.get(activity);
            if (state == null) continue;
            if (state == RESUMED) instrumentation.callActivityOnPause(activity);
            if (state >= STARTED) instrumentation.callActivityOnStop(activity);
            instrumentation.callActivityOnDestroy(activity);
            View decor = activity.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) activity.getWindowManager().removeViewImmediate(decor);
        }
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override public void onActivityCreated(Activity activity, Bundle state) { open.put(activity, CREATED); }
    @Override public void onActivityStarted(Activity activity) { open.put(activity, STARTED); }
    @Override public void onActivityResumed(Activity activity) { open.put(activity, RESUMED); }
    @Override public void onActivityPaused(Activity activity) { open.put(activity, STARTED); }
    @Override public void onActivityStopped(Activity activity) { open.put(activity, CREATED); }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) { open.remove(activity); }
}
