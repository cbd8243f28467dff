// Stands in for the content SDK's text response callback.
package unnamed;

public abstract class StringResponseCallback<T> {
    public abstract void onFailure(RequestBuilder2 request, int code, String msg, Throwable e);

    public abstract void onSuccess(RequestBuilder2 request, Response2<T> response);
}
