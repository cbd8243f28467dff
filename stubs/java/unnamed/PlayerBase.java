// Stands in for the content SDK's player base: the host's callback and a main-thread handler
// that hands messages to the player.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.bytedance.sdk.dp.host.vod.u1871;

import java.util.Map;

public abstract class PlayerBase {
    protected u1871 callback;
    protected final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            PlayerBase.this.handleMessage(msg);
        }
    };

    public void setCallback(u1871 callback) {
        this.callback = callback;
    }

    public void handleMessage(Message message) {
    }

    public abstract void play();

    public abstract void seekTo(long p);

    public abstract void setDataSource(VideoInfo info);

    public abstract void setDataSourceUrl(String url, Map<String, String> headers);

    public abstract void setListeners();

    public abstract void setVolume(float left, float right);

    public abstract int getPlayerState();

    public abstract long getCurrentPosition();

    public abstract boolean isPlaying();

    public abstract void pause();

    public abstract long getDuration();

    public abstract void release();

    public abstract void setLooping(boolean looping);

    public abstract int getBufferedProgress();

    public abstract float getSpeed();

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public abstract long getWatchedDuration();
}
