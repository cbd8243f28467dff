// Stands in for the content SDK's audio focus helper: asks for audio focus, then runs the pending
// start once the surface is ready.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.bytedance.sdk.dp.utils.InnerManager;

public class AudioFocus {
    private Runnable pending;

    public void reset() {
        pending = null;
    }

    public void requestFocus(Runnable task) {
        AudioManager am = (AudioManager) InnerManager.getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        pending = task;
    }

    public void onSurfaceReady() {
        Runnable r = pending;
        pending = null;
        if (r != null) r.run();
    }
}
