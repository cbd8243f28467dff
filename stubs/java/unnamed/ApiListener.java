// Stands in for the content SDK's API listener.
package unnamed;

public interface ApiListener<T> {
    void onSuccess(T result);

    void onError(int code, String message, T result);
}
