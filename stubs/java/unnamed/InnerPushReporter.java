// Stands in for the content SDK's inner-push event reporter.
package unnamed;

import com.bytedance.sdk.dp.utils.LG;

public class InnerPushReporter {
    private final String category, from;

    public InnerPushReporter(Object owner, String category, String from, Object extra) {
        this.category = category;
        this.from = from;
    }

    public void reportEnter(String scene) {
        LG.d("DPReport", "enter " + from + " " + category + " " + scene);
    }
}
