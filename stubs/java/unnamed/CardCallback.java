// Stands in for the content SDK's card ad callback.
package unnamed;

public interface CardCallback {
}
