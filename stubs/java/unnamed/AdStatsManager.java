// Stands in for the content SDK's ad play statistics: counts play events per ad code id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AdStatsManager {
    private static final AdStatsManager INSTANCE = new AdStatsManager();
    private final Map<String, Integer> counts = new HashMap<>();

    public static AdStatsManager getInstance() {
        return INSTANCE;
    }

    private synchronized void record(String what, AdModel model) {
        String key = what + ":" + (model == null ? null : model.getCodeId());
        Integer n = counts.get(key);
        counts.put(key, n == null ? 1 : n + 1);
    }

    public void recordPlayStart(AdModel m) {
        record("start", m);
    }

    public void recordPlayProgress(AdModel m) {
        record("progress", m);
    }

    public void recordPlayContinue(AdModel m) {
        record("continue", m);
    }

    public void recordPlayComplete(AdModel m) {
        record("complete", m);
    }
}
