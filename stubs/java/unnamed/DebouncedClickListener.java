// Stands in for the content SDK's click listener that drops repeated clicks.
package unnamed;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    private long last;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - last < 500) return;
        last = now;
        onDebouncedClick(v);
    }

    public abstract void onDebouncedClick(View view);
}
