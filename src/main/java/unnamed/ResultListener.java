/*
 * Callback taking either a value or a message with an int code. onResult and onSuccess forward to
 * onData, and onError forwards to onMessage.
 */
package unnamed;

public interface ResultListener<T> {
    void onMessage(String str, int i);

    void onData(T t, int i);

    default void onResult(T t, int i) {
        onData(t, i);
    }

    default void onSuccess(T t, int i) {
        onData(t, i);
    }

    default void onError(String str, int i) {
        onMessage(str, i);
    }
}
