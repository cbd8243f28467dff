/*
 * Callback interface that receives one string result, passed as path.
 */
package unnamed;

public interface StringCallback {
    void onResult(String path);
}
