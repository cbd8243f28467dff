/*
 * Mutable holder that passes a renderer, media source, AdResponse player, playback config, AdStats
 * callback and DialogConfig track between components. Each setter stores the reference as given
 * and each getter returns it, with no checks or copying.
 */
package unnamed;

public class PlaybackState {

    private Renderer renderer;
    private MediaSource source;
    private AdResponse player;

    private PlaybackConfig config;

    private AdStats callback;

    public AdResponse getPlayer() {
        return player;
    }

    public void setCallback(AdStats callback) {
        this.callback = callback;
    }

    public void setPlayer(AdResponse player) {
        this.player = player;
    }

    public void setSource(MediaSource source) {
        this.source = source;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public DialogConfig getTrack() {
        return track;
    }

    private DialogConfig track;

    public PlaybackConfig getConfig() {
        return config;
    }

    public AdStats getCallback() {
        return callback;
    }

    public MediaSource getSource() {
        return source;
    }

    public void setDelay(long delayTime) {

    }

    public void setTrack(DialogConfig track) {
        this.track = track;
    }

    public void setConfig(PlaybackConfig config) {
        this.config = config;
    }
}
