// Stands in for the content SDK's player part "Renderer" (held by PlaybackState).
package unnamed;

public class Renderer {
}
