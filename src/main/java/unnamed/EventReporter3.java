/*
 * Forwards named events to HomeMainRewardModel, which is built with the GoldCallback given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.garrilix.walk.home.model.HomeMainRewardModel;

public class EventReporter3 {
    private HomeMainRewardModel reporter;
    public EventReporter3(Context context, GoldCallback cb) {
        reporter = new HomeMainRewardModel(cb);
    }

    public void report(String event) {
        // When the current user's token is null or empty, the event is dropped rather than queued.
        String token = UserManager.getInstance().getToken();
        if (reporter != null && !TextUtils.isEmpty(token)) {
            reporter.requestMainReward(token, event);
        }
    }
}
