// Stands in for the content SDK's player part "MediaSource" (held by PlaybackState).
package unnamed;

public class MediaSource {
}
