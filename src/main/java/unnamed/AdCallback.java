package unnamed;

public interface AdCallback<T> {
    void onSuccess(T result);

    void onFailure(Exception exception);
}
