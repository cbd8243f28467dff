// Stands in for the live SDK's preview view: holds the stream address and its playing state.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class LiveView extends FrameLayout {
    private String streamUrl;
    private boolean playing;

    public LiveView(Context context) {
        super(context);
    }

    public void setStreamUrl(String url) {
        streamUrl = url;
    }

    public void play() {
        playing = streamUrl != null && !streamUrl.isEmpty();
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
