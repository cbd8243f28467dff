// Stands in for the content SDK's video card view: a row of the feed's titles; a tap hands the item
// to the card's callback.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.List;

public class VideoCardView extends LinearLayout {
    private boolean paused;

    private VideoCardView(Context context) {
        super(context);
    }

    public static VideoCardView create(Context context, DPWidgetVideoCardParams params, List<Object> data, List<Object> extra,
                                       int position, CardCallback listener, String source, VideoCardEvents.Callback callback) {
        VideoCardView v = new VideoCardView(context);
        for (final Object o : data) {
            if (!(o instanceof FeedItem)) continue;
            TextView t = new TextView(context);
            t.setText(((FeedItem) o).getTitle());
            t.setOnClickListener(x -> {
                if (callback != null) callback.onItemClick(o);
            });
            v.addView(t);
        }
        return v;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
