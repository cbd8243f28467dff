/*
 * Callback handed a ResponseListener for T rather than the data.
 */
package unnamed;

public interface DataCallback2<T> {

    void onData(ResponseListener<T> callback);
}
