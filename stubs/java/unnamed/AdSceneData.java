// Stands in for the content SDK's per-scene ad data.
package unnamed;

public class AdSceneData {
}
