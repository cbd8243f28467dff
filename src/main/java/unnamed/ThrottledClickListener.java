/*
 * Drops clicks that arrive under 900 ms after the last accepted one and passes the rest to
 * onThrottledClick.
 */
package unnamed;

import android.view.View;

public abstract class ThrottledClickListener extends BaseClickListener {

    /**
     * Static, so every instance shares one window and a click on one view blocks the others for
     * the interval.
     */
    private static long lastClickTime;
    private long minClickInterval = 900;

    private boolean isRapidClick() {
        long current = System.currentTimeMillis();
        long timeDiff = current - lastClickTime;
        if (0 < timeDiff && timeDiff < minClickInterval) {
            return true;
        }
        // Only accepted clicks move the timestamp; e.g. accepted at 1000, click at 1500 dropped,
        // click at 1950 accepted, since 950 is not under 900.
        lastClickTime = current;
        return false;
    }

    @Override
    public void onClick(View v) {
        if (isRapidClick()) {
            return;
        }
        onThrottledClick(v);
    }

    public abstract void onThrottledClick(View v);
}
