/*
 * Callback interface handing one boolean result back to its caller.
 */
package unnamed;

public interface BoolCallback {

    void onResult(boolean b);
}
