// Stands in for the content SDK's ad card holder callback.
package unnamed;

public interface HolderCallback {
}
