// Stands in for the content SDK's player part "PlaybackConfig" (held by PlaybackState).
package unnamed;

public class PlaybackConfig {
}
