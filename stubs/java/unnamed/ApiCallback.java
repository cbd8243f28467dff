// Stands in for the content SDK's API result callback.
package unnamed;

public interface ApiCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String msg, T data);
}
