/*
 * Adapts a TTVideoEngine to the PlayerBase player interface. Calls from the owner are forwarded to
 * the engine, and engine events arrive through one listener adapter, which maps them to negative
 * state codes and forwards them to the inherited callback. A self-rescheduling handler message,
 * 1001, reports the playback position every 60 ms while playback runs. The ignoreCallbacks flag is
 * raised when the engine reports playback state 3 and mutes most events until the next render
 * start, error or new data source. Until setSurface has run, play goes through the audio focus
 * helper.
 */
package unnamed;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;

import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.SeekCompletionListener;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.Map;

class TtVideoPlayer extends PlayerBase {
    private AudioFocus audioFocus;
    private TTVideoEngine engine;
    /**
     * True between setSurface and release; it decides whether play starts the engine directly or
     * through audio focus.
     */
    private boolean surfaceReady = false;
    /**
     * Raised when playback state 3 is reported; while it is set, the gated listener methods return
     * early. It is cleared by onRenderStart, onError, onVideoStatusException and both data-source
     * setters.
     */
    private boolean ignoreCallbacks = false;
    /**
     * Sample aspect ratio (width over height) from onSARChanged, or -1 when unknown;
     * onVideoSizeChanged corrects the height only while this is positive.
     */
    private float videoAspect = -1;
    /**
     * One params object is reused for every speed change, and getSpeed reads it back; it starts at
     * 1.
     */
    private PlaybackParams playbackParams;

    /**
     * Shared listener for playback events and SAR changes. Most handlers return early while
     * ignoreCallbacks is set, and those that notify first read callback into a local, skipping the
     * call when it is null.
     */
    private final VideoListenerAdapter engineListener = new VideoListenerAdapter() {
        @Override
        public void onBufferingUpdate(TTVideoEngine engine, int i) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onBufferingUpdate: " + i);
        }

        @Override
        public void onCompletion(TTVideoEngine engine) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onCompletion");
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.c();
            }
        }

        @Override
        public void onError(com.ss.ttvideoengine.utils.Error error) {
            LG.d("TTPlayer", "onError: " + error.toString());
            // Errors are never muted and they clear the flag, so the events that follow reach the
            // callback again.
            ignoreCallbacks = false;
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.ಕ(error.code, error.toString(), null);
            }
        }

        @Override
        public void onLoadStateChanged(TTVideoEngine engine, int i) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onLoadStateChanged: " + i);
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                // Engine load states 1, 2 and 3 become -31, -32 and -33; any other value falls
                // back to -30.
                int state = -30;
                if (i == 1) {
                    state = -31;
                } else if (i == 2) {
                    state = -32;
                } else if (i == 3) {
                    state = -33;
                }
                cb.a(state, 0);
            }
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine engine, int i) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onPlaybackStateChanged: " + i);
            // Maps states 0 to 3 onto -40 to -43, and unmatched values also report -40. State 1
            // starts the 60 ms position tick, while 0, 2 and 3 cancel it. State 3 also raises
            // ignoreCallbacks, yet this event itself is still passed on.
            int state = -40;
            if (i == 0) {
                handler.removeMessages(1001);
            } else if (i == 1) {
                state = -41;
                handler.sendEmptyMessageDelayed(1001, 60);
            } else if (i == 2) {
                state = -42;
                handler.removeMessages(1001);
            } else if (i == 3) {
                ignoreCallbacks = true;
                state = -43;
                handler.removeMessages(1001);
            }
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.a(state, 0);
            }
        }

        @Override
        public void onPrepare(TTVideoEngine engine) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onPrepare");
        }

        @Override
        public void onPrepared(TTVideoEngine engine) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onPrepared");
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.a();
                callback.b(engine.getVideoWidth(), engine.getVideoHeight());
            }
        }

        @Override
        public void onRenderStart(TTVideoEngine engine) {
            // The first render after a muted stretch clears the flag and restarts the tick without
            // notifying the callback.
            if (ignoreCallbacks) {
                ignoreCallbacks = false;
                handler.sendEmptyMessageDelayed(1001, 60);
                return;
            }
            LG.d("TTPlayer", "onRenderStart");
            handler.sendEmptyMessageDelayed(1001, 60);
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.b();
            }
        }

        @Override
        public void onSARChanged(int sarWidth, int sarHeight) {
            LG.d("TTPlayer", "onSARChanged: " + sarWidth + "， " + sarHeight);
            try {
                // SAR 4:3 stores about 1.333, and a zero sarHeight stores -1 instead of dividing.
                videoAspect = sarHeight != 0 ? (float) sarWidth / sarHeight : -1;
            } catch (Throwable e) {
                videoAspect = -1;
            }
        }

        @Override
        public void onStreamChanged(TTVideoEngine engine, int i) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onStreamChanged: " + i);
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine engine, int width, int height) {
            if (ignoreCallbacks) {
                return;
            }
            LG.d("TTPlayer", "onVideoSizeChanged: " + width + ", " + height);
            int h = height; // 矫正后的视频高度
            // Divides the height by the aspect: 1280x720 with aspect 4/3 is reported as 1280x540.
            if (videoAspect > 0) {
                h = Math.round(height / videoAspect);
                LG.d("TTPlayer", "onVideoSizeChanged2: " + width + ", " + h);
            }
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.b(width, h);
            }
        }

        @Override
        public void onVideoStatusException(int i) {
            LG.d("TTPlayer", "onVideoStatusException: " + i);
            // Like onError, this clears the mute flag and is delivered even while muted.
            ignoreCallbacks = false;
            com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
            if (cb != null) {
                cb.ಕ(i, "video status error", null);
            }
        }
    };

    TtVideoPlayer(Context context) {
        if (context == null) {
            // A null context falls back to InnerManager's context. The engine comes from the
            // factory and starts at speed 1.
            context = InnerManager.getContext();
        } else {
            context = context.getApplicationContext();
        }
        audioFocus = new AudioFocus();
        engine = com.bytedance.sdk.dp.host.vod.u906.ሊ();
        playbackParams = new PlaybackParams();
        playbackParams.setSpeed(1f);
        engine.setPlaybackParams(playbackParams);
    }

    @Override
    public void handleMessage(Message message) {
        // Position tick: each 1001 message reports getCurrentPosition and queues the next one 60
        // ms later, so the tick runs until removeMessages or release cancels it.
        switch (message.what) {
            case 1001:
                com.bytedance.sdk.dp.host.vod.u1871 cb = callback;
                if (cb != null) {
                    cb.a(getCurrentPosition());
                }
                handler.sendEmptyMessageDelayed(1001, 60L);
                break;
        }
    }

    @Override
    public void play() {
        // If a surface is already set, the progress task runs at once. Otherwise the focus state
        // is reset and the task is handed to audioFocus, and setSurface later calls its
        // onSurfaceReady.
        if (surfaceReady) {
            progressTask.run();
        } else {
            if (audioFocus != null) {
                audioFocus.reset();
                audioFocus.requestFocus(progressTask);
            }
        }
    }

    private Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The tick is queued before engine.play, so it keeps running even if play throws,
            // because that exception is swallowed.
            handler.sendEmptyMessageDelayed(1001, 60L);
            if (engine != null) {
                try {
                    engine.play();
                } catch (Throwable throwable) {
                }
            }
        }
    };

    @Override
    public void seekTo(long p) {
        if (engine != null) {
            // The position is cut to an int, so values above Integer.MAX_VALUE wrap; the seek
            // completion result is ignored.
            engine.seekTo(Long.valueOf(p).intValue(), new SeekCompletionListener() {
                @Override
                public void onCompletion(boolean b) {

                }
            });
        }
    }

    @Override
    public void setDataSource(VideoInfo info) {
        // Clears the mute flag so events for the new source are delivered; conversion or engine
        // errors are logged, not thrown.
        ignoreCallbacks = false;
        if (engine != null) {
            try {
                VideoModel dataSourceModel = com.bytedance.sdk.dp.host.vod.u906.ಕ(info);
                engine.setVideoModel(dataSourceModel);
            } catch (Throwable throwable) {
                LG.e("TTPlayer", "setDataSource1", throwable);
            }
        }
    }

    @Override
    public void setDataSourceUrl(String url, Map<String, String> headers) {
        ignoreCallbacks = false;
        if (engine != null) {
            // headers must be non-null. A file_hash entry is used as the data-loader key, and
            // otherwise a key is derived from the URL.
            String fileHash = headers.get("file_hash");
            if (TextUtils.isEmpty(fileHash)) {
                fileHash = com.bytedance.sdk.dp.utils.u1871.ဥ(url);
            }
            engine.setDirectUrlUseDataLoader(url, fileHash);
        }
    }

    @Override
    public void setListeners() {
        if (engine != null) {
            // The adapter is registered only here, both as the main listener and as the SAR
            // listener.
            engine.setListener(engineListener);
            engine.setSARChangeListener(engineListener);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (engine != null) {
            // Channel levels are treated as fractions of the engine maximum: with a maximum of 15,
            // left 0.5 sets 7.5.
            float maxVolume = engine.getMaxVolume();
            engine.setVolume(maxVolume * left, maxVolume * right);
        }
    }

    @Override
    public int getPlayerState() {
        if (engine != null) {
            // Engine states 1 to 3 pass through unchanged; any other state, or a null engine,
            // reads as 0. isPlaying relies on state 1.
            int state = engine.getPlaybackState();
            switch (state) {
                case 1:
                    return 1;
                case 2:
                    return 2;
                case 3:
                    return 3;
            }
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (engine != null) {
            return engine.getCurrentPlaybackTime();
        }
        return 0L;
    }

    @Override
    public boolean isPlaying() {
        return getPlayerState() == 1;
    }

    @Override
    public void pause() {
        // Stops the tick first, then pauses only when the engine state is 1; exceptions are
        // swallowed.
        handler.removeMessages(1001);
        if (engine != null && engine.getPlaybackState() == 1) {
            try {
                engine.pause();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public long getDuration() {
        if (engine != null) {
            return engine.getDuration();
        }
        return 0L;
    }

    @Override
    public void release() {
        // Clears surface readiness so a later play goes through audio focus again, drops every
        // pending handler message and runnable, then releases the engine asynchronously.
        surfaceReady = false;
        if (audioFocus != null) {
            audioFocus.reset();
        }
        handler.removeCallbacksAndMessages(null);
        if (engine != null) {
            try {
                engine.releaseAsync();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void setLooping(boolean looping) {
        if (engine != null) {
            engine.setLooping(looping);
        }
    }

    @Override
    public int getBufferedProgress() {
        if (engine != null) {
            return engine.getLoadedProgress();
        }
        return 0;
    }

    @Override
    public float getSpeed() {
        return playbackParams.getSpeed();
    }

    @Override
    public void setSpeed(float speed) {
        // The speed is recorded only when an engine exists; otherwise getSpeed keeps returning the
        // previous value.
        if (engine != null) {
            playbackParams.setSpeed(speed);
            engine.setPlaybackParams(playbackParams);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // Marks the surface ready before handing it to the engine, so later play calls skip the
        // focus request.
        surfaceReady = true;
        if (engine != null) {
            engine.setSurface(surface);
        }
        if (audioFocus != null) {
            audioFocus.onSurfaceReady();
        }
    }

    @Override
    public long getWatchedDuration() {
        if (engine != null) {
            return engine.getWatchedDuration();
        }
        return 0L;
    }
}
