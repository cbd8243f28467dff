// Stands in for the content SDK's live init step. The live plugin brings its own setup; with no
// plugin shipped there is nothing to prepare but the log line.
package unnamed;

import com.bytedance.sdk.dp.utils.LG;

public class LiveInitializer {
    public static void init() {
        LG.d("LiveInitializer", "init live environment");
    }
}
