// Stands in for TTVideoEngine; hands on to ExoPlayer. Playback states as the engine reports them:
// 0 stopped, 1 playing, 2 paused, 3 error; load states 1 playable, 2 stalled, 3 error.
package com.ss.ttvideoengine;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.video.VideoSize;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.utils.Error;

public class TTVideoEngine {
    private final SimpleExoPlayer player;
    private VideoEngineListener listener;
    private SARChangeListener sarListener;
    private int state;
    private long watchedMs, playStart = -1;

    public TTVideoEngine(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int s) {
                if (listener == null) return;
                if (s == Player.STATE_READY) {
                    listener.onPrepared(TTVideoEngine.this);
                    listener.onLoadStateChanged(TTVideoEngine.this, 1);
                } else if (s == Player.STATE_BUFFERING) {
                    listener.onLoadStateChanged(TTVideoEngine.this, 2);
                } else if (s == Player.STATE_ENDED) {
                    setState(0);
                    listener.onCompletion(TTVideoEngine.this);
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException e) {
                setState(3);
                if (listener != null) listener.onError(new Error(e.type, String.valueOf(e.getMessage())));
            }

            @Override
            public void onRenderedFirstFrame() {
                if (listener != null) listener.onRenderStart(TTVideoEngine.this);
            }

            @Override
            public void onVideoSizeChanged(VideoSize v) {
                if (sarListener != null) sarListener.onSARChanged(Math.round(v.pixelWidthHeightRatio * 1000), 1000);
                if (listener != null) listener.onVideoSizeChanged(TTVideoEngine.this, v.width, v.height);
            }
        });
    }

    private void setState(int s) {
        if (state == 1 && playStart >= 0) watchedMs += System.currentTimeMillis() - playStart;
        playStart = s == 1 ? System.currentTimeMillis() : -1;
        if (state == s) return;
        state = s;
        if (listener != null) listener.onPlaybackStateChanged(this, s);
    }

    public void setListener(VideoEngineListener l) {
        listener = l;
    }

    public void setSARChangeListener(SARChangeListener l) {
        sarListener = l;
    }

    public void setVideoModel(VideoModel model) {
        setDirectUrlUseDataLoader(model.url, null);
    }

    public void setDirectUrlUseDataLoader(String url, String key) {
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)));
        if (listener != null) listener.onPrepare(this);
        player.prepare();
    }

    public void setPlaybackParams(PlaybackParams p) {
        player.setPlaybackParameters(new PlaybackParameters(p.getSpeed()));
    }

    public void play() {
        player.play();
        setState(1);
    }

    public void pause() {
        player.pause();
        setState(2);
    }

    public void seekTo(int ms, SeekCompletionListener l) {
        player.seekTo(ms);
        if (l != null) l.onCompletion(true);
    }

    public float getMaxVolume() {
        return 1f;
    }

    public void setVolume(float left, float right) {
        player.setVolume((left + right) / 2);
    }

    public int getPlaybackState() {
        return state;
    }

    public int getCurrentPlaybackTime() {
        return (int) player.getCurrentPosition();
    }

    public int getDuration() {
        long d = player.getDuration();
        return d < 0 ? 0 : (int) d;
    }

    public int getLoadedProgress() {
        return player.getBufferedPercentage();
    }

    public int getVideoWidth() {
        return player.getVideoSize().width;
    }

    public int getVideoHeight() {
        return player.getVideoSize().height;
    }

    public int getWatchedDuration() {
        return (int) (watchedMs + (playStart >= 0 ? System.currentTimeMillis() - playStart : 0));
    }

    public void setLooping(boolean looping) {
        player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    }

    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    public void releaseAsync() {
        setState(0);
        player.release();
    }
}
